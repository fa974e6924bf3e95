/*
 * Shows each standard as a one-text row and opens ChapterActivity1 when a row is tapped, passing
 * the standard's id and a fixed subject_id of "4", both as string extras. Paging works as in the
 * other adapters. A scroll listener attached in the constructor calls onLoadMore once the last
 * visible position is within five rows of the item count. It then waits until setLoaded clears
 * isLoading. After appending rows to data, a caller must call setLoaded so the next request can
 * fire.
 */
package com.melratra.adapter

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melratra.databinding.RowStandardsBinding
import com.melratra.main.ChapterActivity1
import com.melratra.pojo.StandardListData

/**
 * The RecyclerView needs a LinearLayoutManager before construction; data is used by reference, so
 * rows the caller appends show up through getItemCount.
 */
class StandardAdapter(val activity : AppCompatActivity, var data: ArrayList<StandardListData?>,
                      recyclerView: RecyclerView) : RecyclerView.Adapter<StandardAdapter.ItemsViewHolder>() {

    private var mOnLoadMoreListener: OnLoadMoreListener? = null
    private var isLoading=false
    private var totalItemCount = 0
    private var lastVisibleItem = 0
    private val visibleThreshold = 5

    init {
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With 30 items and last visible position 24, 30 <= 29 is false; one row further,
                // 30 <= 30 triggers a load.
                totalItemCount = linearLayoutManager!!.itemCount
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener!!.onLoadMore()
                    }
                    // Blocks further requests whether or not a listener exists; only setLoaded
                    // re-arms it.
                    isLoading = true
                }
            }
        })
    }


    fun setOnLoadMoreListener(mOnLoadMoreListener : OnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }

    fun setLoaded() {
        isLoading = false
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    class ItemsViewHolder(var binding : RowStandardsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemsViewHolder {
        return ItemsViewHolder(RowStandardsBinding.inflate(LayoutInflater.from(viewGroup.context),
            viewGroup, false))
    }

    override fun onBindViewHolder(holder: ItemsViewHolder, position: Int) {
        val itemsModel = data[position]
        holder.binding.tvStandard.text = itemsModel?.name
        // Each bind sets a new listener that captures this position's item, so a recycled row
        // opens the standard it currently shows.
        holder.itemView.setOnClickListener {
            // The id goes out as a string under "id"; a null item gives the text "null".
            activity.startActivity(Intent(activity,ChapterActivity1::class.java).putExtra("id",itemsModel?.id.toString())
                .putExtra("subject_id","4"))
            Log.i("TAG","SendStandard_id:"+itemsModel?.id)
        }
    }

    override fun getItemCount(): Int = data.size

    class ViewHolder(view:View):RecyclerView.ViewHolder(view){

    }
}
