package com.melratra.controls.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melratra.databinding.ListItemPdfPageBinding
import com.melratra.databinding.PdfRendererviewBinding
import java.io.File

/**
 * Shows a PDF file's pages, rendered with PdfRenderer, one row each in a pinch-zoom list, with the
 * number of the top page over it.
 */
class PdfRendererView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = PdfRendererviewBinding.inflate(LayoutInflater.from(context), this, true)
    private var fileDescriptor: ParcelFileDescriptor? = null
    private var pdfRenderer: PdfRenderer? = null

    /**
     * A file PdfRenderer cannot open shows as an empty list. Throwable is caught because a host
     * without PdfRenderer's native side (Robolectric) fails with Errors, not Exceptions.
     */
    fun initWithFile(file: File) {
        closePdfRenderer()
        try {
            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            pdfRenderer = PdfRenderer(fileDescriptor!!)
        } catch (e: Throwable) {
            Log.e("TAG", "initWithFile: " + e)
            closePdfRenderer()
        }
        val pageCount = pdfRenderer?.pageCount ?: 0

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = PageAdapter(pageCount)
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val position = layoutManager.findFirstVisibleItemPosition()
                if (position != RecyclerView.NO_POSITION) {
                    showPageNumber(position + 1, pageCount)
                }
            }
        })
        binding.pageNumber.root.visibility = if (pageCount > 0) VISIBLE else GONE
        showPageNumber(1, pageCount)
    }

    private fun showPageNumber(page: Int, pageCount: Int) {
        binding.pageNumber.pageNo.text = "$page/$pageCount"
    }

    private fun renderPage(position: Int): Bitmap? {
        val renderer = pdfRenderer ?: return null
        return try {
            val page = renderer.openPage(position)
            try {
                val width = resources.displayMetrics.widthPixels
                val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                bitmap
            } finally {
                page.close()
            }
        } catch (e: Throwable) {
            Log.e("TAG", "renderPage: " + e)
            null
        }
    }

    private fun closePdfRenderer() {
        try {
            pdfRenderer?.close()
            fileDescriptor?.close()
        } catch (e: Exception) {
            Log.e("TAG", "closePdfRenderer: " + e)
        }
        pdfRenderer = null
        fileDescriptor = null
    }

    override fun onDetachedFromWindow() {
        closePdfRenderer()
        super.onDetachedFromWindow()
    }

    private inner class PageAdapter(private val pageCount: Int) :
        RecyclerView.Adapter<PageAdapter.PageHolder>() {
        inner class PageHolder(var binding: ListItemPdfPageBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            return PageHolder(ListItemPdfPageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            holder.binding.progressBar.root.visibility = VISIBLE
            holder.binding.pageView.setImageBitmap(renderPage(position))
            holder.binding.progressBar.root.visibility = GONE
        }

        override fun getItemCount(): Int {
            return pageCount
        }
    }
}
