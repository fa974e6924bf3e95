/*
 * Shows each subject as a one-text row. Tapping a row opens ChapterActivity1 with the subject's
 * standard_id under "id" and its own id under "subject_id", the same keys StandardAdapter sends.
 * Paging matches the other adapters. A scroll listener set up in the constructor calls onLoadMore
 * when the last visible position is within five rows of the end. isLoading then blocks repeats
 * until setLoaded.
 */
package com.melratra.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melratra.databinding.RowSubjectBinding
import com.melratra.main.ChapterActivity1
import com.melratra.pojo.SubjectListData

/**
 * Requires a RecyclerView with a LinearLayoutManager already set; data is read by reference on
 * every bind and count.
 */
class SubjectAdapter(val activity : AppCompatActivity, var data: ArrayList<SubjectListData?>,
                     recyclerView: RecyclerView) : RecyclerView.Adapter<SubjectAdapter.ItemsViewHolder>() {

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
                totalItemCount = linearLayoutManager!!.itemCount
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                // For 12 items with position 7 last visible, 12 <= 12 requests more; when the list
                // is shorter than six rows, the first scroll triggers at once.
                if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener!!.onLoadMore()
                    }
                    isLoading = true
                }
            }
        })
    }


    fun setOnLoadMoreListener(mOnLoadMoreListener : OnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }

    /**
     * Re-arms the scroll trigger; call it once new subjects are in data.
     */
    fun setLoaded() {
        isLoading = false
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    class ItemsViewHolder(var binding : RowSubjectBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemsViewHolder {
        return ItemsViewHolder(RowSubjectBinding.inflate(LayoutInflater.from(viewGroup.context),
            viewGroup, false))
    }

    override fun onBindViewHolder(holder: ItemsViewHolder, position: Int) {
        val itemsModel = data[position]
        holder.binding.tvSubject.text = itemsModel?.name
        // Rebinding replaces the listener, so the extras always come from the item now bound at
        // this position.
        holder.itemView.setOnClickListener {
            // "id" carries the standard, not the subject, so ChapterActivity1 reads the standard
            // and the subject from the same keys whichever adapter opened it.
            activity.startActivity(Intent(activity,ChapterActivity1::class.java).putExtra("id", itemsModel?.standard_id.toString())
                .putExtra("subject_id", itemsModel?.id.toString()))
        }
    }

    override fun getItemCount(): Int = data.size
}
