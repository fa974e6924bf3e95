/*
 * Shows chapter names in a RecyclerView and, on tap, opens CatagoryActivity with the chapter's
 * standard, subject and chapter ids and its name as extras. The constructor adds a scroll listener
 * that asks the OnLoadMoreListener for more rows near the end of the list. It then makes no
 * further request until the caller adds rows to data, notifies the adapter and calls setLoaded.
 */
package com.melratra.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melratra.databinding.RowChapterBinding
import com.melratra.main.CatagoryActivity
import com.melratra.pojo.ChapterListData

class ChapterAdapter(val activity: AppCompatActivity, var data: ArrayList<ChapterListData?>, recyclerView: RecyclerView) : RecyclerView.Adapter<ChapterAdapter.ItemsViewHolder>() {
    class ItemsViewHolder(var binding: RowChapterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemsViewHolder {
        return ItemsViewHolder(
            RowChapterBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }
    private var mOnLoadMoreListener: OnLoadMoreListener? = null
    private var isLoading = false
    private val visibleThreshold = 5
    private var lastVisibleItem = 0
    private var totalItemCount = 0


    init {
        // The RecyclerView must already have a LinearLayoutManager before this adapter is built.
        // Any other manager type fails this cast, and a null one fails at the first scroll.
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalItemCount = linearLayoutManager!!.itemCount
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                // Fires once the last visible position is within visibleThreshold of the end. With
                // 20 rows, position 15 gives 20 <= 20 and fires, while position 14 gives 20 <= 19
                // and does not.
                if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                    // End has been reached
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener!!.onLoadMore()
                    }
                    // Set even when no listener is attached, so nothing more is requested until
                    // setLoaded runs.
                    isLoading = true
                }
            }
        })
    }

    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }

    fun setLoaded() {
        isLoading = false
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    override fun onBindViewHolder(itemsViewHolder: ItemsViewHolder, i: Int) {
        val item = data[i]
        itemsViewHolder.binding.tvChapter.setText(item?.name)
        itemsViewHolder.itemView.setOnClickListener {
            // Each id is turned into text with toString, so a null item or id reaches the extras
            // as the text "null".
            activity.startActivity(Intent(activity, CatagoryActivity::class.java)
                .putExtra("standard_id",item?.standard_id.toString())
                .putExtra("subject_id",item?.subject_id.toString())
                .putExtra("chapter_id",item?.id.toString())
                .putExtra("chapter_name",item?.name))
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
