/*
 * Opens both pdf screens against files the test server serves and checks what each download leaves
 * behind. That means the bytes saved to the cache, the progress bar hidden and an adapter set on
 * the pager, or an error dialog when the file is absent.
 */
package com.melratra

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melratra.controls.pdfviewer.PdfViewerActivity
import com.melratra.main.QuestionListPdfViewer
import com.melratra.utils.Constants
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The two PDF viewers download from the server stand-in. PdfRenderer can't
 * open files under Robolectric, so the viewers show no pages; the download and hand-over are
 * what is checked.
 */
class PdfViewerTest : AppTest() {

    /**
     * Reads the file as the server holds it, from a path relative to the test's working directory,
     * for a byte-for-byte comparison.
     */
    private fun served(name: String) = File("stubs/apiserver/files/$name").readBytes()

    /** PdfViewerActivity with the intent NoteListAdapter builds for a pdf note. */
    private fun pdfViewer(pdf: String, title: String) = launch(
        PdfViewerActivity::class.java,
        PdfViewerActivity.launchPdfFromUrl(app, Constants.URL + pdf, title, "", false)
    )

    @Test
    fun pdfNoteIsDownloadedUnderItsTitle() {
        val viewer = pdfViewer("files/note1.pdf", "States of Matter")
        assertEquals("States of Matter", viewer.binding.tvTitle.text.toString())
        // The pdf view's inner list gets its adapter only once the download has been handed over.
        val pages = viewer.binding.pdfView.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the download") { pages.adapter != null }
        // The saved copy takes the last segment of the url as its name.
        assertArrayEquals(served("note1.pdf"), File(viewer.cacheDir, "note1.pdf").readBytes())
        assertEquals(View.GONE, viewer.binding.progressBar.visibility)
        assertNull(dialog())
    }

    @Test
    fun answerPdfReachesOnSuccessWithTheDownloadedFile() {
        val answer = launch(QuestionListPdfViewer::class.java, Intent().putExtra("pdf", "files/answer1.pdf"))
        waitFor("onSuccess") { answer.binding.pdfViewPager.adapter != null }
    }

    @Test
    fun fileTheServerLacksReachesTheFailurePaths() {
        val viewer = pdfViewer("files/missing.pdf", "Missing")
        waitForDialog("Unable to download the file")
        assertEquals(View.GONE, viewer.binding.progressBar.visibility)
        // A failed download leaves no file behind in the cache.
        assertFalse(File(viewer.cacheDir, "missing.pdf").exists())
    }
}
