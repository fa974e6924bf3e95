/*
 * Stand-in for es.voghdev.pdfviewpager:library's DownloadFile, which no reachable registry serves;
 * written from the app's calls (QuestionListPdfViewer implements DownloadFile.Listener).
 */
package es.voghdev.pdfviewpager.library.remote

/**
 * Unlike the library's DownloadFile, this stub declares no download method; only the Listener is
 * kept.
 */
interface DownloadFile {
    /**
     * Told on the main thread how a download goes.
     */
    interface Listener {
        fun onSuccess(url: String?, destinationPath: String?)
        fun onFailure(e: Exception?)
        fun onProgressUpdate(progress: Int, total: Int)
    }
}
