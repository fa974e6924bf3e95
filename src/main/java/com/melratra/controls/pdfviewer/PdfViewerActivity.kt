package com.melratra.controls.pdfviewer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.melratra.databinding.ActivityPdfViewerBinding
import com.melratra.main.BaseActivity
import com.melratra.utils.StoreUserData
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads the PDF at the launching intent's url, showing the progress bar meanwhile, and then
 * shows its pages.
 */
class PdfViewerActivity : BaseActivity() {
    lateinit var binding: ActivityPdfViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets(binding.root)

        activity = this
        storeUserData = StoreUserData(activity)

        binding.tvTitle.text = intent.getStringExtra("title")
        binding.back.setOnClickListener {
            finish()
        }
        downloadPdf(intent.getStringExtra("pdf").toString())
    }

    /** Keeps the file in the cache dir. Only a 200 answer counts as the file. */
    private fun downloadPdf(url: String) {
        binding.progressBar.visibility = View.VISIBLE
        val file = File(cacheDir, url.substringAfterLast("/"))
        val handler = Handler(Looper.getMainLooper())
        Thread {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                        throw IOException("HTTP " + connection.responseCode + " for " + url)
                    }
                    connection.inputStream.use { input ->
                        file.outputStream().use { output -> input.copyTo(output) }
                    }
                } finally {
                    connection.disconnect()
                }
                handler.post { onDownloaded(file) }
            } catch (e: Exception) {
                file.delete()
                handler.post { onDownloadFailed(e) }
            }
        }.start()
    }

    private fun onDownloaded(file: File) {
        binding.progressBar.visibility = View.GONE
        binding.pdfView.initWithFile(file)
    }

    private fun onDownloadFailed(e: Exception) {
        Log.e("TAG", "downloadPdf: " + e)
        binding.progressBar.visibility = View.GONE
        showAlert("Unable to download the file", true)
    }

    companion object {
        fun launchPdfFromUrl(
            context: Context,
            pdfUrl: String,
            pdfTitle: String?,
            directoryName: String,
            enableDownload: Boolean
        ): Intent {
            return Intent(context, PdfViewerActivity::class.java)
                .putExtra("pdf", pdfUrl)
                .putExtra("title", pdfTitle)
        }
    }
}
