/*
 * Shows a PDF from the server in a paging viewer. onCreate builds the address from Constants.URL
 * plus the "pdf" intent extra and starts a RemotePDFViewPager download that reports back through
 * this activity's DownloadFile.Listener methods. When the download succeeds, a PDFPagerAdapter
 * over the saved file is attached to the pager; a failure shows an alert. The adapter is kept in a
 * field so onDestroy can close it.
 */
package com.melratra.main

import android.os.Bundle
import android.util.Log
import com.melratra.databinding.ActivityQuestionListPdfViewerBinding
import com.melratra.utils.Constants
import com.melratra.utils.StoreUserData
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile

class QuestionListPdfViewer : BaseActivity(), DownloadFile.Listener {

    lateinit var binding: ActivityQuestionListPdfViewerBinding
    private var adapter: PDFPagerAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuestionListPdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets(binding.root)
        activity = this
        storeUserData = StoreUserData(activity)
        Log.i("TAG", "onCreate: check")
        binding.back.setOnClickListener {
            finish()
        }

        // The instance is not stored; its only effect here is the download, whose result arrives
        // in onSuccess or onFailure. A missing extra is concatenated as the text "null".
        RemotePDFViewPager(
            activity,
            Constants.URL + intent.getStringExtra(
                "pdf"
            ), this
        )


    }

    override fun onSuccess(url: String?, destinationPath: String?) {

        // destinationPath is the local copy of the download, which the adapter opens to render the
        // pages.
        adapter = PDFPagerAdapter(this, destinationPath)
        binding.pdfViewPager.adapter = adapter
    }

    override fun onFailure(e: Exception?) {
        e?.printStackTrace()
        showAlert("Unable to download the file", true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the open PDF that the pages were rendered from.
        adapter?.close()
    }

    /**
     * Download progress is only logged; nothing on screen changes.
     */
    override fun onProgressUpdate(progress: Int, total: Int) {
        Log.i("TAG", "onProgressUpdate: " + progress + " " + total)

    }
}
