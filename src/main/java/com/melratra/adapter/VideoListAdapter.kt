/*
 * Shows a paged list of video entries in a RecyclerView. Each non-null entry gets a YouTube
 * thumbnail and a title, and each null entry is drawn as a loading spinner row. getItemViewType
 * maps null to view type 0 and anything else to 1, and onCreateViewHolder picks the loading holder
 * or the item holder from that number. Tapping a thumbnail opens VideoMideaActivity with the
 * entry's video link. The scroll listener set up in init calls onLoadMore once the last visible
 * row comes within five of the end, and further calls wait until setLoaded clears the latch.
 */
package com.melratra.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melratra.R
import com.melratra.databinding.RowVideoListBinding
import com.melratra.main.VideoMideaActivity
import com.melratra.pojo.VideoListData
import java.net.MalformedURLException

class VideoListAdapter(
    val activity: AppCompatActivity,
    var data: ArrayList<VideoListData?>,
    var chapterName: String,
    recyclerView: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var totalItemCount = 0
    private var lastVisibleItem = 0
    private val visibleThreshold = 5
    private var isLoading = false
    private var mOnLoadMoreListener: OnLoadMoreListener? = null
    /**
     * Type 0 is the loading row and 1 is a video; onCreateViewHolder relies on these same two
     * numbers.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position] == null) 0 else 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        if (viewType == 1) {
            val binding = RowVideoListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            vh = ItemsViewHolder(binding)
        } else {
            // The loading row inflates row_loading with the activity's inflater rather than
            // binding a generated layout.
            val v = LayoutInflater.from(activity).inflate(R.layout.row_loading, parent, false)
            vh = LoadingViewHolder(v)
        }
        return vh
    }


    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }

    fun setLoaded() {
        isLoading = false
    }

    /**
     * The layout manager is read only once, so the RecyclerView must use a LinearLayoutManager
     * before this adapter is built.
     */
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
                    // Example: 12 items with row 7 last visible gives 12 <= 7 + 5, so loading
                    // starts; a null placeholder in data counts toward itemCount.
                    if (!isLoading && totalItemCount
                        <= lastVisibleItem + visibleThreshold
                    ) {
                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener!!.onLoadMore()
                        }
                        // Set even without a listener, so no further trigger happens until
                        // setLoaded is called.
                        isLoading = true
                    }
                }
            })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading holders have nothing to bind, so only video rows are filled in.
        if (holder is ItemsViewHolder) {
            val item = data[position]
            holder.binding.tvVideoChapterName.setText(item?.title)
            // The click opens the player with the raw link, independent of whether a thumbnail id
            // could be extracted.
            holder.binding.videoImage.setOnClickListener {
                activity.startActivity(
                    Intent(
                        activity,
                        VideoMideaActivity::class.java
                    ).putExtra("video", item?.video_link)
                )
            }
            try {
                // YouTube video id from the "v" query parameter, used for the thumbnail
                val id: String = Uri.parse(item?.video_link).getQueryParameter("v") ?: ""
                // Glide loads the thumbnail asynchronously into the recycled ImageView, replacing
                // the image the holder showed for its previous position.
                Glide.with(activity).load("https://i.ytimg.com/vi/$id/hqdefault.jpg")
                    .into(holder.binding.videoImage)
            } catch (ex: MalformedURLException) {
                ex.printStackTrace()
            }




        }


    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ItemsViewHolder(var binding: RowVideoListBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {



    }

    /**
     * Holder for the null placeholder rows; it only looks up the progress bar in row_loading and
     * is never bound with data.
     */
    private inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar

        init {
            progressBar = itemView.findViewById<ProgressBar>(R.id.progressBar) as ProgressBar
        }
    }

    /**
     * Implemented by the screen that owns the list to fetch the next page; after entries are
     * appended, setLoaded must be called or no further page is requested.
     */
    interface OnLoadMoreListener {
        fun onLoadMore()
    }
}
