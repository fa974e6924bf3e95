/*
 * Downloads a test's pdf from the server and shows it page by page. The RemotePDFViewPager built
 * in onCreate is not kept. It reports through this activity's DownloadFile.Listener methods, and
 * onSuccess puts the saved file into the layout's own pager.
 */
package com.melratra.main

import android.os.Bundle
import android.util.Log
import com.melratra.databinding.ActivityTestPdfViewerBinding
import com.melratra.utils.Constants
import com.melratra.utils.StoreUserData
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile

/**
 * Shows the pdf of a test, named in the "pdf2" extra.
 */
class TestPdfViewer : BaseActivity(), DownloadFile.Listener {

    lateinit var binding: ActivityTestPdfViewerBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestPdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets(binding.root)
        activity = this
        storeUserData = StoreUserData(activity)
        binding.back.setOnClickListener {
            finish()
        }

        // The extra holds a path relative to Constants.URL, which is put in front of it here.
        RemotePDFViewPager(
            activity,
            Constants.URL + intent.getStringExtra("pdf2"),
            this
        )
    }

    override fun onSuccess(url: String?, destinationPath: String?) {
        val adapter = PDFPagerAdapter(this, destinationPath)
        binding.pdfViewPager.adapter = adapter
    }

    override fun onFailure(e: Exception?) {
        // After a failure the pager keeps no adapter and no message is shown on screen.
        e?.printStackTrace()
    }

    override fun onProgressUpdate(progress: Int, total: Int) {
        Log.i("TAG", "onProgressUpdate: " + progress + " " + total)
    }
}
