/*
 * Stand-in for es.voghdev.pdfviewpager:library's RemotePDFViewPager, which no reachable registry
 * serves; written from the app's calls: constructing it with (context, url, listener) downloads
 * the file into the cache dir and reports to the listener.
 */
package es.voghdev.pdfviewpager.library

import android.content.Context
import android.os.Handler
import android.os.Looper
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads on a background thread; the listener hears onProgressUpdate, then onSuccess with the
 * file's path or onFailure, all on the main thread. Only a 200 answer counts as the file.
 */
class RemotePDFViewPager(context: Context, url: String, private val listener: DownloadFile.Listener) {
    /**
     * Unlike the library's RemotePDFViewPager, which extends ViewPager, this stub is a plain
     * class, so it shows no pages and cannot be put in a layout.
     */
    private val handler = Handler(Looper.getMainLooper())

    init {
        val file = File(context.cacheDir, url.substringAfterLast("/"))
        Thread { download(url, file) }.start()
    }

    private fun download(url: String, file: File) {
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    throw IOException("HTTP " + connection.responseCode + " for " + url)
                }
                val total = connection.contentLength
                connection.inputStream.use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var progress = 0
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) {
                                break
                            }
                            output.write(buffer, 0, read)
                            progress += read
                            val done = progress
                            handler.post { listener.onProgressUpdate(done, total) }
                        }
                    }
                }
            } finally {
                connection.disconnect()
            }
            handler.post { listener.onSuccess(url, file.absolutePath) }
        } catch (e: Exception) {
            file.delete()
            handler.post { listener.onFailure(e) }
        }
    }
}
