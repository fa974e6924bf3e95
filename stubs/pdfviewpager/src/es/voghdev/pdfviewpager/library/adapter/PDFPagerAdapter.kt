/*
 * Stand-in for es.voghdev.pdfviewpager:library's PDFPagerAdapter, which no reachable registry
 * serves; written from the app's calls: PDFPagerAdapter(context, path) set as a PDFViewPager's
 * adapter, and close() when the viewer is destroyed.
 */
package es.voghdev.pdfviewpager.library.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import java.io.File

/**
 * One page of the PDF at path per item, rendered with PdfRenderer into an ImageView. A file
 * PdfRenderer cannot open gives no pages; Throwable is caught because a host without PdfRenderer's
 * native side (Robolectric) fails with Errors, not Exceptions.
 */
class PDFPagerAdapter(private val context: Context, path: String?) : PagerAdapter() {
    private var renderer: PdfRenderer? = null

    init {
        var fileDescriptor: ParcelFileDescriptor? = null
        try {
            fileDescriptor = ParcelFileDescriptor.open(File(path.orEmpty()), ParcelFileDescriptor.MODE_READ_ONLY)
            renderer = PdfRenderer(fileDescriptor)
        } catch (e: Throwable) {
            Log.e("PDFPagerAdapter", "open: " + e)
            fileDescriptor?.close()
        }
    }

    /** Closes the renderer and, with it, the file it reads. */
    fun close() {
        renderer?.close()
        renderer = null
    }

    override fun getCount(): Int {
        return renderer?.pageCount ?: 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.setImageBitmap(renderPage(position))
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    private fun renderPage(position: Int): Bitmap? {
        val pdfRenderer = renderer ?: return null
        return try {
            val page = pdfRenderer.openPage(position)
            try {
                val width = context.resources.displayMetrics.widthPixels
                val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                bitmap
            } finally {
                page.close()
            }
        } catch (e: Throwable) {
            Log.e("PDFPagerAdapter", "renderPage: " + e)
            null
        }
    }
}
