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

        binding.tvTitle.text = intent.getStringExtra(FILE_TITLE)
        binding.back.setOnClickListener {
            finish()
        }
        downloadPdf(intent.getStringExtra(FILE_URL).toString(), intent.getStringExtra(FILE_DIRECTORY).orEmpty())
    }

    /**
     * An empty directory keeps the file in the cache dir, any other is a folder under the app's
     * files. Only a 200 answer counts as the file.
     */
    private fun downloadPdf(url: String, directory: String) {
        binding.progressBar.visibility = View.VISIBLE
        val dir = if (directory.isEmpty()) cacheDir else File(filesDir, directory)
        val file = File(dir, url.substringAfterLast("/"))
        val handler = Handler(Looper.getMainLooper())
        Thread {
            try {
                dir.mkdirs()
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
        if (isDestroyed) {
            return
        }
        binding.progressBar.visibility = View.GONE
        binding.pdfView.initWithFile(file)
    }

    private fun onDownloadFailed(e: Exception) {
        Log.e("TAG", "downloadPdf: " + e)
        if (isDestroyed) {
            return
        }
        binding.progressBar.visibility = View.GONE
        showAlert("Unable to download the file", true)
    }

    companion object {
        private const val FILE_URL = "pdf_file_url"
        private const val FILE_TITLE = "pdf_file_title"
        private const val FILE_DIRECTORY = "pdf_file_directory"
        private const val ENABLE_FILE_DOWNLOAD = "enable_download"

        fun launchPdfFromUrl(
            context: Context,
            pdfUrl: String,
            pdfTitle: String?,
            directoryName: String,
            enableDownload: Boolean
        ): Intent {
            return Intent(context, PdfViewerActivity::class.java)
                .putExtra(FILE_URL, pdfUrl)
                .putExtra(FILE_TITLE, pdfTitle)
                .putExtra(FILE_DIRECTORY, directoryName)
                .putExtra(ENABLE_FILE_DOWNLOAD, enableDownload)
        }
    }
}
