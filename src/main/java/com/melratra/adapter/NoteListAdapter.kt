/*
 * Lists notes or past papers and, on tap, opens either the PDF viewer or TextViewer. The PDF
 * viewer gets a URL built from Constants.URL and the note's pdf path, and TextViewer gets the note
 * id. The type given at construction sets the rule: "past_paper" always opens the PDF, and any
 * other type opens it only when selectMaterial is "pdf". Paging uses the scroll listener,
 * OnLoadMoreListener and setLoaded as the other list adapters do, with one request per page until
 * setLoaded is called.
 */
package com.melratra.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melratra.controls.pdfviewer.PdfViewerActivity
import com.melratra.databinding.RowNoteListBinding
import com.melratra.main.TextViewer
import com.melratra.pojo.NoteListData
import com.melratra.utils.Constants

class NoteListAdapter(val activity: AppCompatActivity, var data: ArrayList<NoteListData?>, var type: String, recyclerView: RecyclerView) : RecyclerView.Adapter<NoteListAdapter.ItemsViewHolder>() {
    class ItemsViewHolder(var binding: RowNoteListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemsViewHolder {
        return ItemsViewHolder(
            RowNoteListBinding.inflate(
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
        // The RecyclerView must already hold a LinearLayoutManager. Any other type fails this
        // cast, and a null one fails on the first scroll.
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalItemCount = linearLayoutManager!!.itemCount
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                // With visibleThreshold 5 and 30 rows, the request fires once position 25 is the
                // last visible one, since 30 <= 30.
                if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                    // End has been reached
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener!!.onLoadMore()
                    }
                    // Stays true until setLoaded, even when no listener is set, so further
                    // scrolling alone never requests again.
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
        // Falls back to the name when the note has no title
        itemsViewHolder.binding.tvNoteTitle.setText(if (!item?.title.isNullOrEmpty())item?.title else item?.name)
        itemsViewHolder.itemView.setOnClickListener {
            // The match is exact and case-sensitive, and every other type goes on to the
            // selectMaterial check.
            if (type.equals("past_paper")){
                activity.startActivity(
                    PdfViewerActivity.launchPdfFromUrl(
                        activity,
                        Constants.URL+item?.pdf,
                        item?.title,
                        "",
                        false
                    )
                )
                }
            else {
                // When this check is true, item is known to be non-null, so the branch reads
                // item.pdf and item.title without safe calls.
                if (item?.selectMaterial == "pdf"){
                    activity.startActivity(
                        PdfViewerActivity.launchPdfFromUrl(
                            activity,
                            Constants.URL+item.pdf,
                            item.title,
                            "",
                            false
                        )
                    )
                }
                else{
                    // Any selectMaterial other than "pdf", null included, opens the text view
                    // keyed by the note id.
                    activity.startActivity(Intent(activity, TextViewer::class.java)
                        .putExtra("text",item?.id))
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
