/*
 * Lists chapters as check boxes and keeps two caller-owned lists, the selected ids and the
 * selected names, in step with the ticks. The constructor attaches a scroll listener that asks the
 * registered OnLoadMoreListener for more rows near the end of the list, then stays quiet until
 * setLoaded is called. Binding reads arrayIdList to set each box. Clicks add to or remove from
 * both lists at the same index, so an id and its name always share a position.
 */
package com.melratra.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melratra.databinding.RowSelectChapterBinding
import com.melratra.pojo.ChapterListData

/**
 * The RecyclerView must already have a LinearLayoutManager when this is built, because the scroll
 * listener asserts it non-null; data and both selection lists are used by reference, so the caller
 * sees every change.
 */
class SelectChapterAdapter(val activity : AppCompatActivity, var data: ArrayList<ChapterListData?>,
                           var arrayList : ArrayList<String>, var arrayIdList : ArrayList<String>,
                           recyclerView: RecyclerView) : RecyclerView.Adapter<SelectChapterAdapter.ItemsViewHolder>() {
    lateinit var itemListener: RecyclerView.RecyclerListener
    private var mOnLoadMoreListener: OnLoadMoreListener? = null
    /**
     * Stays true from one load request until setLoaded, so one stretch of scrolling fires only one
     * request.
     */
    private var isLoading=false
    private var totalItemCount = 0
    private var lastVisibleItem = 0
    /**
     * With 20 items and last visible position 15, 20 <= 15 + 5 fires a request; at position 14, 20
     * <= 19 does not.
     */
    private val visibleThreshold = 5

    init {
        // The manager is read once here, so a manager set on the RecyclerView later is not seen by
        // the listener.
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalItemCount = linearLayoutManager!!.itemCount
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener!!.onLoadMore()
                    }
                    // Set even when no listener is registered, so nothing fires again until
                    // setLoaded runs.
                    isLoading = true
                }
            }
        })
    }


    fun setOnLoadMoreListener(mOnLoadMoreListener : OnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }

    /**
     * Call after appending a batch to data, or no further onLoadMore will fire.
     */
    fun setLoaded() {
        isLoading = false
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    class ItemsViewHolder(var binding : RowSelectChapterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemsViewHolder {
        return ItemsViewHolder(RowSelectChapterBinding.inflate(LayoutInflater.from(viewGroup.context),
            viewGroup, false))
    }

    override fun onBindViewHolder(holder: ItemsViewHolder, position: Int) {
        val itemsModel = data[position]
        holder.binding.chapCheck.text = itemsModel?.name
        // A recycled row shows this chapter's own state, not the last one bound to it.
        holder.binding.chapCheck.isChecked = arrayIdList.contains(itemsModel?.id.toString())
        // The box has already toggled when this runs, so isChecked is the new state; a new tick
        // appends the id and name to the ends of both lists.
        holder.binding.chapCheck.setOnClickListener {
            if (holder.binding.chapCheck.isChecked){
                arrayIdList.add(itemsModel?.id.toString())
                arrayList.add(itemsModel!!.name)
            } else {
                // Unchecking a row drops only its chapter, at the same index in both lists.
                val index = arrayIdList.indexOf(itemsModel?.id.toString())
                arrayIdList.removeAt(index)
                arrayList.removeAt(index)
            }
        }
    }

    override fun getItemCount(): Int = data.size
}
