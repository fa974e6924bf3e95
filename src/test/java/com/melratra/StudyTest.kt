/*
 * Robolectric tests that walk the study screens while signed in. Each test either taps through
 * from a launched screen or launches an activity with the extras its caller would send. It then
 * checks the extras of the next started intent, or the screen that intent leads to, against the
 * records the server answers with. Helpers build the launch intents for standard 9 and chapter 1,
 * gather WebViews from a view tree, and post form calls straight to the API with the stored token,
 * so the result screens can be given real data. One test changes the process-wide page size and
 * restores it in a finally block.
 */
package com.melratra

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import apiserver.ApiServer
import com.google.gson.Gson
import com.melratra.controls.pdfviewer.PdfViewerActivity
import com.melratra.main.CatagoryActivity
import com.melratra.main.ChapterActivity
import com.melratra.main.ChapterActivity1
import com.melratra.main.NotesActivity
import com.melratra.main.PastPapersWithMsActivity
import com.melratra.main.SelectChapterActivity
import com.melratra.main.StandardsActivity
import com.melratra.main.TestListActivity
import com.melratra.main.TestListQustionActivity
import com.melratra.main.TestPdfViewer
import com.melratra.main.TestResult2Activity
import com.melratra.main.TestResultActivity
import com.melratra.main.TextViewer
import com.melratra.main.VideoMaterialActivity
import com.melratra.main.VideoMideaActivity
import com.melratra.pojo.DataBean
import com.melratra.pojo.TestQuestionList
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.melratra.utils.Constants
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import java.time.Duration

/** Chapters, notes, videos, test lists, past papers, home from results. */
class StudyTest : AppTest() {

    /**
     * Runs before every test here, so each one starts signed in as the same account, whose content
     * the list assertions below expect.
     */
    @Before
    fun signInAsha() = signIn("asha@example.com", "asha1234")

    /** ChapterActivity1 as StandardAdapter opens it for "Standard 9". */
    private fun standard9() = launch(
        ChapterActivity1::class.java,
        Intent().putExtra("id", "1").putExtra("subject_id", "4")
    )

    /** CatagoryActivity as ChapterAdapter opens it for "Matter in Our Surroundings". */
    private fun chapter1() = launch(
        CatagoryActivity::class.java,
        Intent().putExtra("standard_id", "1").putExtra("subject_id", "4")
            .putExtra("chapter_id", "1").putExtra("chapter_name", "Matter in Our Surroundings")
    )

    /**
     * Depth-first search that returns every WebView in child order. The WebView branch is matched
     * before ViewGroup, so a WebView's own children are never searched.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }


    /** Posts [fields] to api/v1/[call] with the stored token and returns the answer's text. */
    private fun post(call: String, vararg fields: Pair<String, String>): String {
        // Each pair becomes one url-encoded form field, and a name given twice is added twice
        // rather than replaced.
        val body = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        // The stored token goes unchanged into the Authorization header, which the server uses to
        // look up the user. Calls outside its open list are answered 401 without a token it
        // issued.
        val request = Request.Builder().url(Constants.URL + "api/v1/" + call)
            .header("Authorization", store.getString(Constants.USER_TOKEN)).post(body).build()
        // execute blocks the test thread until the answer arrives. use closes the response even if
        // reading the body throws, and the !! fails the test on a response without a body.
        return OkHttpClient().newCall(request).execute().use { it.body()!!.string() }
    }

    @Test
    fun chaptersListAndOpenCategory() {
        // The chapter list opened from here must pass on standard 1 and subject 4 from standard9's
        // extras, as the extras checked at the end show.
        standard9().binding.tvTopics.performClick()
        val chapters = follow(ChapterActivity::class.java)
        val rows = rows(chapters.binding.rvChapterList, 3)
        assertEquals(listOf("Matter in Our Surroundings", "Is Matter Around Us Pure", "Atoms and Molecules"),
            rows.map { text(it, R.id.tvChapter) })
        // Tapping the second row must carry its chapter id 2 and its name forward, together with
        // the standard and subject the list was opened with.
        rows[1].performClick()
        val category = nextStarted(CatagoryActivity::class.java)
        assertEquals(listOf("1", "4", "2", "Is Matter Around Us Pure"),
            listOf("standard_id", "subject_id", "chapter_id", "chapter_name").map { category.getStringExtra(it) })
    }

    @Test
    fun notesOpenPdfViewerOrTextViewer() {
        chapter1().binding.cvStudy.performClick()
        val notes = follow(NotesActivity::class.java)
        val rows = rows(notes.binding.rvNoteList, 2)
        assertEquals(listOf("States of Matter", "Evaporation"), rows.map { text(it, R.id.tvNoteTitle) })

        // The first note goes to the PDF viewer, and its path arrives prefixed with Constants.URL,
        // so the viewer gets a full address.
        rows[0].performClick()
        val pdf = nextStarted(PdfViewerActivity::class.java)
        assertEquals(Constants.URL + "files/note1.pdf", pdf.getStringExtra("pdf"))
        assertEquals("States of Matter", pdf.getStringExtra("title"))

        // The second note opens TextViewer instead, which loads the server's note page for id 2
        // rather than a file.
        rows[1].performClick()
        val viewer = follow(TextViewer::class.java)
        // Robolectric's WebView shadow only records the URL given to loadUrl, so the address is
        // all that can be checked here.
        val page = shadowOf(viewer.binding.webView).lastLoadedUrl
        assertEquals(Constants.URL + "note/2", page)
    }

    @Test
    fun videoLecturesOpenPlayerWithVideoId() {
        chapter1().binding.cvVideoLecture.performClick()
        val videos = follow(VideoMaterialActivity::class.java)
        val rows = rows(videos.binding.rvVideoList, 2)
        assertEquals(listOf("Three states of matter", "Latent heat explained"),
            rows.map { text(it, R.id.tvVideoChapterName) })
        // The click goes to the row's thumbnail image view, not to the row itself.
        rows[1].findViewById<View>(R.id.videoImage).performClick()
        val player = follow(VideoMideaActivity::class.java)
        // The extra holds the full watch URL; the id the player is later asked to load,
        // chem9ch1v02, is its v parameter.
        assertEquals("https://www.youtube.com/watch?v=chem9ch1v02", player.intent.getStringExtra("video"))
        // The player's page starts once the network is seen and then reports ready, as a device would.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks
            .forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        // Runs what the network callbacks posted to the main looper before the player's view tree
        // is searched for its WebView.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if the player holds no WebView or more than one.
        val web = webViews(player.binding.ytVideo).single()
        // The object registered under this name with addJavascriptInterface is called directly
        // here, doing the part of the page's script.
        val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        // API ready is sent first and player ready second, and the idle below then lets the load
        // that follows run.
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        shadowOf(Looper.getMainLooper()).idle()
        // The loaded URL is the assertion message, so a failure shows what was loaded. Only the
        // prefix up to the quoted id is checked, so any arguments after it are not checked.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith("javascript:loadVideo('chem9ch1v02'"))
    }

    @Test
    fun testListsByTypeOpenTestAndPdf() {
        val category = chapter1()
        category.binding.cvTest.performClick()
        val theory = rows(follow(TestListActivity::class.java).binding.rvTestList, 1)[0]
        assertEquals("States of Matter - Theory Test", text(theory, R.id.tvTestName))
        // The PDF icon passes the path as stored, files/test1.pdf, with no Constants.URL prefix,
        // unlike notes and past papers.
        theory.findViewById<View>(R.id.ivPdf).performClick()
        assertEquals("files/test1.pdf", nextStarted(TestPdfViewer::class.java).getStringExtra("pdf2"))
        // Tapping the row itself rather than the icon starts the question screen with the test's
        // id and its type.
        theory.performClick()
        val test1 = nextStarted(TestListQustionActivity::class.java)
        assertEquals(listOf("1", "theory"), listOf(test1.getStringExtra("testId"), test1.getStringExtra("type")))

        // The same category screen is used again: its MCQ card lists the MCQ test, whose row hides
        // the PDF icon entirely.
        category.binding.cvMcqTest.performClick()
        val mcq = rows(follow(TestListActivity::class.java).binding.rvTestList, 1)[0]
        assertEquals("States of Matter - MCQ Test", text(mcq, R.id.tvTestName))
        assertEquals(View.GONE, mcq.findViewById<View>(R.id.ivPdf).visibility)
        mcq.performClick()
        val test2 = nextStarted(TestListQustionActivity::class.java)
        assertEquals(listOf("2", "mcq"), listOf(test2.getStringExtra("testId"), test2.getStringExtra("type")))
    }

    @Test
    fun pastPapersOpenPdfViewer() {
        // Past papers are reached from the standard screen, not from a chapter, so only standard
        // and subject identify them.
        standard9().binding.tvPastPapersWithMs.performClick()
        val papers = follow(PastPapersWithMsActivity::class.java)
        val rows = rows(papers.binding.rvChapterList, 2)
        assertEquals(listOf("Past Paper 2022 with Marking Scheme", "Past Paper 2023 with Marking Scheme"),
            rows.map { text(it, R.id.tvNoteTitle) })
        rows[1].performClick()
        val pdf = nextStarted(PdfViewerActivity::class.java)
        // As with notes, the viewer gets the path prefixed with Constants.URL and the row's title.
        assertEquals(Constants.URL + "files/paper2.pdf", pdf.getStringExtra("pdf"))
        assertEquals("Past Paper 2023 with Marking Scheme", pdf.getStringExtra("title"))
    }

    @Test
    fun unreachableServerIsShownOnTheListScreens() {
        // The value serverDown returns is what waitForDialog looks for on both screens.
        val failed = serverDown()
        launch(PastPapersWithMsActivity::class.java, Intent().putExtra("stdId", "1").putExtra("sbjId", "4"))
        // The first dialog is dismissed before the chapter picker launches, so the second wait
        // cannot be met by the past-papers dialog.
        waitForDialog(failed).click("ok")
        launch(SelectChapterActivity::class.java, Intent().putExtra("stdsId", "1").putExtra("sbjsId", "4"))
        waitForDialog(failed)
    }

    /** A loading row comes with the adapter's notice, and goes when its page can't be had. */
    @Test
    fun laterPageThatFailsLeavesNoLoadingRow() {
        // With page size 1, each first page holds one record and a second page exists. The server
        // reads this property on every paged call, so it takes effect without a restart.
        System.setProperty(ApiServer.PAGE_SIZE_PROPERTY, "1")
        try {
            val chapters = launch(ChapterActivity::class.java, Intent().putExtra("stdId", "1").putExtra("sbjId", "4"))
            val videos = launch(VideoMaterialActivity::class.java, Intent().putExtra("stdId", "1")
                .putExtra("sbjId", "4").putExtra("chpId", "1"))
            // Both first pages must arrive before the server goes down; otherwise the failure
            // would hit page 1 instead of page 2.
            waitFor("first pages") { chapters.list.size == 1 && videos.list.size == 1 }
            val failed = serverDown()
            rows(chapters.binding.rvChapterList, 1)  // laid out to their ends, the lists ask for page 2
            rows(videos.binding.rvVideoList, 1)
            assertEquals(listOf(1, 1), listOf(chapters.list.size, videos.list.size))
            // Lets a second of main-looper time pass, so the failed page-2 calls can report back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Each screen's page counter must read 1 again once its page-2 call has failed.
            waitFor("both failures") { chapters.page == 1 && videos.page == 1 }
            waitForDialog(failed)
            // Still one record each: the failed page added nothing, so nothing is left in either
            // list.
            assertEquals(listOf(1, 1), listOf(chapters.list.size, videos.list.size))
        } finally {
            // Cleared in finally because system properties outlive the test and would cut every
            // later paged list to one record per page.
            System.clearProperty(ApiServer.PAGE_SIZE_PROPERTY)
        }
    }

    @Test
    fun homeFromResultsOpensStandards() {
        // Real question data from the server lets the result screen bind what it would after a
        // test. Test 2 with isMcq 1 is chapter 1's MCQ test.
        val questions = Gson().fromJson(post("examQuestionList", "test_id" to "2", "isMcq" to "1"), TestQuestionList::class.java)
        // The whole TestQuestionList goes into one extra, so it must be Parcelable or Serializable
        // for putExtra to accept it.
        launch(TestResultActivity::class.java, Intent().putExtra("data", questions)).binding.btnHome.performClick()
        // Only the class of the next started activity is checked, not its extras.
        nextStarted(StandardsActivity::class.java)

        // quizList with type both returns chapter 1's MCQ and theory questions in DataBean's
        // shape, which the revision result screen takes under data2.
        val quiz = Gson().fromJson(post("quizList", "chapter_id" to "1", "type" to "both"), DataBean::class.java)
        launch(TestResult2Activity::class.java, Intent().putExtra("data2", quiz)).binding.btnHome.performClick()
        nextStarted(StandardsActivity::class.java)
    }
}
