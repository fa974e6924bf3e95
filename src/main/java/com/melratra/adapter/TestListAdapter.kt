/*
 * Binds a list of TestListData rows into a RecyclerView, showing each test's name and a PDF icon
 * when its material is a PDF. Tapping the icon opens TestPdfViewer with the item's pdf, and
 * tapping the row opens TestListQustionActivity with the row's ids plus the adapter's type. The
 * constructor attaches a scroll listener to the given RecyclerView that calls the
 * OnLoadMoreListener near the end of the list. The caller must call setLoaded after appending data
 * so that the next page can be requested.
 */
package com.melratra.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melratra.databinding.RowTestListBinding
import com.melratra.main.TestListQustionActivity
import com.melratra.main.TestPdfViewer
import com.melratra.pojo.TestListData

/**
 * The RecyclerView must already have a LinearLayoutManager when this adapter is constructed,
 * because init reads it once and the scroll listener dereferences it with !!.
 */
class TestListAdapter(
    val activity: AppCompatActivity,
    var data: ArrayList<TestListData>,
    var stdId: String,
    var sbjId: String,
    var chpId: String,
    var type: String, recyclerView: RecyclerView
) : RecyclerView.Adapter<TestListAdapter.ItemsViewHolder>() {
    private var totalItemCount = 0
    private var lastVisibleItem = 0
    /**
     * Number of rows after the last visible one at which loading starts.
     */
    private val visibleThreshold = 5
    /**
     * Latch that stops repeated onLoadMore calls; the scroll listener sets it and only setLoaded
     * clears it.
     */
    private var isLoading = false
    private var mOnLoadMoreListener: OnLoadMoreListener? = null
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ItemsViewHolder {


        val binding = RowTestListBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup, false
        )
        return ItemsViewHolder(binding)
    }


    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }

    /**
     * Call once the newly loaded items are in data, so that scrolling can trigger the next page.
     */
    fun setLoaded() {
        isLoading = false
    }

    init {
        val linearLayoutManager = recyclerView
            .layoutManager as LinearLayoutManager?

        recyclerView
            .addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    totalItemCount = linearLayoutManager!!.itemCount
                    lastVisibleItem = linearLayoutManager
                        .findLastVisibleItemPosition()
                    // Example: with 20 items and row 15 last visible, 20 <= 15 + 5, so loading
                    // starts; with row 14 last visible it does not.
                    if (!isLoading && totalItemCount
                        <= lastVisibleItem + visibleThreshold
                    ) {
                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener!!.onLoadMore()
                        }
                        // The latch is set even when no listener is registered, so a listener
                        // added later fires only after setLoaded.
                        isLoading = true
                    }
                }
            })
    }

    override fun onBindViewHolder(holder: ItemsViewHolder, position: Int) {
        val item = data[position]
        holder.binding.tvTestName.setText(item?.name)
        holder.binding.ivPdf.setOnClickListener {
            if (item?.select_material.equals("pdf")){
                activity.startActivity(
                    Intent(
                        activity,
                        TestPdfViewer::class.java
                    ).putExtra("pdf2", item?.pdf)
                )
            }
        }
        // Visibility is set in both branches on every bind because holders are recycled and would
        // otherwise keep a previous row's state.
        if (item?.select_material.equals("pdf")){
            holder.binding.ivPdf.visibility = View.VISIBLE
        }else{
            holder.binding.ivPdf.visibility = View.GONE
        }

        // The ids come from the row item, not from the adapter's stdId, sbjId and chpId fields;
        // only type is taken from the adapter.
        holder.itemView.setOnClickListener {
            activity.startActivity(
                Intent(
                    activity,
                    TestListQustionActivity::class.java
                ).putExtra("stdId", item!!.standard_id)
                    .putExtra("sbjId", item.subject_id)
                    .putExtra("chpId", item.chapter_id)
                    .putExtra("testId", item.id)
                    .putExtra("type", type)
            )


        }
    }
    override fun getItemCount(): Int {
        return data.size
    }

    class ItemsViewHolder(var binding: RowTestListBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    interface OnLoadMoreListener {
        fun onLoadMore()
    }
}
