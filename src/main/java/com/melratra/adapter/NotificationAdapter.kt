/*
 * Displays notifications as rows with title, detail and the created_at text exactly as received,
 * and gives the rows no tap action. It has the same paging hooks as the other list adapters.
 * Scrolling to within five rows of the end calls OnLoadMoreListener once, and no further call
 * happens until setLoaded clears isLoading.
 */
package com.melratra.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melratra.databinding.RowNotificationListBinding
import com.melratra.pojo.NotificationData

class NotificationAdapter(val activity: AppCompatActivity, var data: ArrayList<NotificationData?>, recyclerView: RecyclerView) : RecyclerView.Adapter<NotificationAdapter.ItemsViewHolder>() {
    class ItemsViewHolder(var binding: RowNotificationListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemsViewHolder {
        return ItemsViewHolder(
            RowNotificationListBinding.inflate(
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
        // A LinearLayoutManager must be set on the RecyclerView before construction. Another type
        // fails here, and a missing one fails on the first scroll.
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalItemCount = linearLayoutManager!!.itemCount
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                // totalItemCount is the layout manager's item count. For example, 12 rows with row
                // 7 last visible gives 12 <= 12 and requests more.
                if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                    // End has been reached
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener!!.onLoadMore()
                    }
                    // Also set when no listener is attached, so only setLoaded re-arms the check.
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
        // A null entry is not skipped; it binds null to all three text views.
        val item = data[i]
        itemsViewHolder.binding.tvNotificationTitle.setText(item?.title)
        itemsViewHolder.binding.tvDescription.setText(item?.detail)
        itemsViewHolder.binding.tvTime.setText(item?.created_at)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
