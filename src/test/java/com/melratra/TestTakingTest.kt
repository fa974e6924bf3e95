/*
 * Robolectric tests that take a chapter test and a revision quiz from start to finish. They open
 * the list, tap a test, answer by tapping option views, move with Next and Previous, and check the
 * score dialog and the result rows. Result rows are judged by the drawable resource behind each
 * option's background: green for the right answer, red for a wrong pick, plain otherwise.
 * withImages rebuilds one question through Gson with chosen image fields null or set. This lets
 * the same screens be checked with and without images, including a row rebound to a different
 * question.
 */
package com.melratra

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.melratra.adapter.ResultTestAdapter
import com.melratra.adapter.ResultTest2Adapter
import com.melratra.adapter.SelectChapterAdapter
import com.melratra.main.ChapterActivity1
import com.melratra.main.QuestionListPdfViewer
import com.melratra.main.RevisionQuestionListActivity
import com.melratra.main.RevisionTestActivity
import com.melratra.main.SelectChapterActivity
import com.melratra.main.TestListActivity
import com.melratra.main.TestListQustionActivity
import com.melratra.main.TestResult2Activity
import com.melratra.main.TestResultActivity
import com.melratra.pojo.DataBean
import com.melratra.pojo.TestQuestionData
import com.melratra.pojo.TestQuestionList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Taking a test from a test row, and a revision test from picked chapters. */
class TestTakingTest : AppTest() {
    /**
     * Resource ids compared with each option background's createdFromResId; bg_rad is the one the
     * result rows use for a wrong pick.
     */
    private val green = R.drawable.bg_green
    private val red = R.drawable.bg_rad
    private val plain = R.drawable.bg_blue_corner

    /**
     * Every test runs signed in as the same account, whose tests and quizzes fix the question
     * counts and texts asserted below.
     */
    @Before
    fun signInAsha() = signIn("asha@example.com", "asha1234")

    /** Lays the list out and returns the view holder of row [position]. */
    private fun row(rv: RecyclerView, position: Int) = holders(rv, rv.adapter!!.itemCount)[position]

    /** Robolectric's WebView loads nothing: report the question page loaded, as the browser would. */
    private fun pageLoaded(web: WebView) = shadowOf(web).webChromeClient.onProgressChanged(web, 100)

    /**
     * Drawables have no useful equality, so backgrounds are compared by the resource each was
     * loaded from, one id per view in the order given.
     */
    private fun backgrounds(vararg options: View) = options.map { shadowOf(it.background).createdFromResId }

    private fun visibility(vararg views: View) = views.map { it.visibility }

    /** [item] naming only the [shown] images; the others are null, as the server sends a missing image. */
    private inline fun <reified T : Any> withImages(item: T, vararg shown: String): T = Gson().fromJson(
        Gson().toJsonTree(item).asJsonObject.apply {
            // All five image keys are rewritten: listed ones become files/<key>.png, and the rest
            // become explicit JSON null, so an image the item had is cleared too. The round trip
            // returns a new object and leaves the argument unchanged, which is why callers store
            // the result back into the list.
            listOf("question_image", "image_option_a", "image_option_b", "image_option_c", "image_option_d")
                .forEach { add(it, if (it in shown) JsonPrimitive("files/$it.png") else JsonNull.INSTANCE) }
        }, T::class.java)

    /** Opens TestListActivity as CatagoryActivity does for chapter 1 and taps its first test. */
    private fun openTest(type: String): TestListQustionActivity {
        // The type extra decides which kind of test the list asks for. Every other extra is the
        // same for both kinds.
        val tests = launch(TestListActivity::class.java, Intent().putExtra("stdId", "1")
            .putExtra("sbjId", "4").putExtra("chpId", "1").putExtra("type", type))
        // The wait needs exactly one row, so a second test of the same type makes it fail instead
        // of tapping either one.
        waitFor("tests") { tests.binding.rvTestList.adapter?.itemCount == 1 }
        row(tests.binding.rvTestList, 0).itemView.performClick()
        return follow(TestListQustionActivity::class.java)
    }

    @Test
    fun mcqTestNeedsAChoiceIsScoredAndMarksRightGreenWrongRed() {
        val test = openTest("mcq")
        val b = test.binding
        waitFor("questions") { test.list.size == 3 }
        pageLoaded(b.tvQuestion)
        // The counter shows the 1-based position, while the total sits in its own view with the
        // slash and leading space.
        assertEquals(listOf("1", " / 3", "Solid", "Liquid"), listOf(b.countQuestion, b.totalQuestions, b.tvOptionA, b.tvOptionB).map { it.text.toString() })
        assertEquals(View.VISIBLE, b.llOptions.visibility)

        // Next with no option picked shows a dialog and stays on question 1, which the pick just
        // below answers.
        b.btnNext.performClick()
        waitForDialog("Choose any option").click("ok")
        b.option2.performClick()                 // Liquid: right
        b.btnNext.performClick()
        // Question 3 is swapped for a copy with every image null while question 2 is on screen,
        // before it is ever bound, so its bind must hide the image views.
        test.list[2] = withImages(test.list[2]!!)
        b.option1.performClick()                 // 273 K: wrong, right is option_c
        b.btnNext.performClick()
        // With three questions, the button on the third reads Finish.
        assertEquals("Finish", b.btnNext.text.toString())
        assertEquals(listOf(View.GONE, View.GONE), visibility(b.ivQuestion, b.ivOptionA))
        b.btnPrevious.performClick()             // back from the last question, Next goes on again
        assertEquals("Next", b.btnNext.text.toString())
        // Question 2 is answered wrong again after going back, so the results still record option
        // 1 as its pick.
        b.option1.performClick()
        b.btnNext.performClick()
        b.option1.performClick()                 // Sublimation: right
        b.btnNext.performClick()

        // Score 2 of 3: questions 1 and 3 right, question 2 wrong.
        val score = waitForDialog("Your Score is: 2")
        assertNull("results open only from the score dialog", shadowOf(app).nextStartedActivity)
        score.click("ok")
        val result = follow(TestResultActivity::class.java)
        assertEquals(3, result.binding.rvResult.adapter!!.itemCount)
        val rows = (0..2).map { (row(result.binding.rvResult, it) as ResultTestAdapter.ItemsViewHolder).binding }
        // A right answer shows only the picked option green.
        assertEquals(listOf(plain, green, plain, plain), rows[0].run { backgrounds(option1, option2, option3, option4) })
        // A wrong pick shows red on option 1 and green on the right option C, with the other two
        // plain.
        assertEquals(listOf(red, plain, green, plain), rows[1].run { backgrounds(option1, option2, option3, option4) })
        assertEquals(listOf(green, plain, plain, plain), rows[2].run { backgrounds(option1, option2, option3, option4) })
    }

    @Test
    fun theoryTestOpensTheAnswerPdfAndGoesStraightToResults() {
        val test = openTest("theory")
        val b = test.binding
        waitFor("questions") { test.list.size == 2 }
        b.btnNext.performClick()                 // a theory question needs no choice
        // With two questions, one Next already reaches the last, so the button reads Finish.
        assertEquals("Finish", b.btnNext.text.toString())
        // The answer PDF path is passed as stored, without a Constants.URL prefix.
        b.ivPdf.performClick()
        assertEquals("files/answer1.pdf", nextStarted(QuestionListPdfViewer::class.java).getStringExtra("pdf"))

        // Finish on a theory test shows no score dialog: it starts the results at once and
        // finishes the question screen.
        b.btnNext.performClick()
        // Robolectric only records startActivity, so the started intent is launched by hand to get
        // the result screen.
        val result = launch(TestResultActivity::class.java, nextStarted(TestResultActivity::class.java))
        assertTrue(test.isFinishing)
        val rows = (0..1).map { (row(result.binding.rvResult, it) as ResultTestAdapter.ItemsViewHolder).binding }
        // Row numbers are 1-based and carry a trailing dot.
        assertEquals(listOf("1.", "2."), rows.map { it.countNumber.text.toString() })
        // A theory row hides the options block and loads the answer page for its question id into
        // the row's WebView.
        assertEquals(View.GONE, rows[1].llOptions.visibility)
        assertTrue(shadowOf(rows[1].tvAnswer).lastLoadedUrl.endsWith("answer/2"))
    }

    @Test
    fun revisionTestAsksForChaptersAndAnOptionAndTakesPickedChapters() {
        val chapter = launch(ChapterActivity1::class.java, Intent().putExtra("id", "1").putExtra("subject_id", "4"))
        chapter.binding.tvRevisionTest.performClick()
        val revision = follow(RevisionTestActivity::class.java)
        // Submitting before any chapter is picked stops on the Select chapter dialog.
        revision.binding.btnSubmit.performClick()
        waitForDialog("Select chapter").click("ok")

        revision.binding.rlSelect.performClick()
        // The picker is launched from the very intent the revision screen started, so the result
        // handed back below matches that request.
        val pick = nextStarted(SelectChapterActivity::class.java)
        val picker = launch(SelectChapterActivity::class.java, pick)
        waitFor("chapters") { picker.binding.rvChapterList.adapter?.itemCount == 3 }
        val rows = holders(picker.binding.rvChapterList, 3).map { it as SelectChapterAdapter.ItemsViewHolder }
        // All three boxes are checked, and then the third is unchecked, leaving chapters 1 and 2.
        rows.forEach { it.binding.chapCheck.performClick() }
        rows[2].binding.chapCheck.performClick()     // unchecking one chapter keeps the others
        val adapter = picker.binding.rvChapterList.adapter as SelectChapterAdapter
        adapter.onBindViewHolder(rows[2], 0)         // a row recycled for another chapter shows its state
        adapter.onBindViewHolder(rows[0], 2)
        // After the swap, holder 0 shows chapter 3 unchecked and holder 2 shows chapter 1 checked,
        // so each box follows its chapter, not its holder.
        assertEquals(listOf(false, true), listOf(rows[0], rows[2]).map { it.binding.chapCheck.isChecked })
        picker.binding.btnSubmit.performClick()
        // Submit ends the picker after setting its result, which is read back through the shadow.
        assertTrue(picker.isFinishing)
        shadowOf(revision).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The picked names are joined with a comma and a space, in chapter order.
        waitFor("picked chapters") { revision.binding.tvSelectChapter.text.toString() == "Matter in Our Surroundings, Is Matter Around Us Pure" }

        revision.binding.btnSubmit.performClick()
        waitForDialog("Choose any option").click("ok")
        revision.binding.lloption2.performClick()    // mcq
        revision.binding.btnSubmit.performClick()
        val quiz = nextStarted(RevisionQuestionListActivity::class.java)
        // The chapter ids travel as one comma-separated string, which quizList on the server
        // splits into chapter ids.
        assertEquals(listOf("1,2", "mcq"), listOf(quiz.getStringExtra("RChapterId"), quiz.getStringExtra("RType")))
    }

    @Test
    fun revisionQuizNeedsAChoiceIsScoredAndShownInResults() {
        // the extras RevisionTestActivity gives for chapters 1 and 2 and the mcq option
        val quiz = launch(RevisionQuestionListActivity::class.java, Intent().putExtra("stdId", "1").putExtra("sbjId", "4")
            .putExtra("chpId", "1,2").putExtra("testId", "").putExtra("RChapterId", "1,2").putExtra("RType", "mcq"))
        val q = quiz.binding
        // Quiz questions load once the screen starts, so the first question's texts are only
        // checked after they are in the list and the page reports loaded.
        waitFor("quiz") { quiz.list.size == 3 }      // the MCQ questions of chapters 1 and 2
        pageLoaded(q.tvRQuestion)
        assertEquals(listOf(" / 3", "Oxygen in a cylinder"), listOf(q.totalRQuestions, q.tvROptionA).map { it.text.toString() })

        q.btnNext.performClick()
        waitForDialog("Choose any option").click("ok")
        // As in the chapter test, the third question loses its images before it is ever bound.
        quiz.list[2] = withImages(quiz.list[2])
        q.option1.performClick()                 // right
        q.btnNext.performClick()
        q.option4.performClick()                 // Joule: wrong, right is option_c
        q.btnNext.performClick()
        assertEquals(listOf(View.GONE, View.GONE), visibility(q.ivQuestion, q.ivROptionA))
        q.btnPrevious.performClick()             // back from the last question, Next goes on again
        assertEquals("Next", q.btnNext.text.toString())
        q.option4.performClick()
        q.btnNext.performClick()
        q.option2.performClick()                 // Milk: right
        q.btnNext.performClick()
        // Score 2 of 3 again: questions 1 and 3 right, question 2 wrong.
        waitForDialog("Your Score is: 2").click("ok")
        val result = follow(TestResult2Activity::class.java)
        assertEquals(3, result.binding.rvResult2.adapter!!.itemCount)
        // The second row marks option C right in green and the picked option 4 red.
        val second = (row(result.binding.rvResult2, 1) as ResultTest2Adapter.ItemsViewHolder).binding
        assertEquals(listOf(plain, plain, green, red), second.run { backgrounds(option1, option2, option3, option4) })
    }

    @Test
    fun resultRowsShowOnlyTheirOwnQuestionsImagesAndAnswer() {
        // A theory question with a question image and an option A image, next to an MCQ question
        // with none. Binding one holder to both shows whether a view keeps the previous question's
        // state.
        val theory = withImages(TestQuestionData().apply { id = "1" }, "question_image", "image_option_a")
        val mcq = withImages(TestQuestionData().apply { id = "3"; isMcq = 1 })
        val result = launch(TestResultActivity::class.java, Intent().putExtra("data", TestQuestionList().apply { data = arrayListOf(theory, mcq) }))
        val adapter = result.binding.rvResult.adapter as ResultTestAdapter
        // The holder is created and bound by hand, so the same holder can then be rebound to the
        // second item.
        val row = adapter.onCreateViewHolder(result.binding.rvResult, 0)
        adapter.onBindViewHolder(row, 0)
        val b = row.binding
        // For the theory question, the question image, the answer page and the option A image all
        // show.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), visibility(b.root.findViewById<View>(R.id.questionImage), b.tvAnswer, b.ivOptionA))
        adapter.onBindViewHolder(row, 1)         // the row recycled for an MCQ question without images
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), visibility(b.questionImage, b.tvAnswer, b.ivOptionA))

        // Here the first item is an MCQ question with only a question image, and the second is a
        // theory question with no images.
        val quiz = DataBean().apply { data = arrayListOf(withImages(DataBean.RevisionDataBean().apply { isMcq = 1 }, "question_image"),
            withImages(DataBean.RevisionDataBean())) }
        val result2 = launch(TestResult2Activity::class.java, Intent().putExtra("data2", quiz))
        val adapter2 = result2.binding.rvResult2.adapter as ResultTest2Adapter
        val row2 = adapter2.onCreateViewHolder(result2.binding.rvResult2, 0)
        adapter2.onBindViewHolder(row2, 0)
        val b2 = row2.binding
        // The MCQ item shows its question image but no answer page, and option A stays hidden
        // because its image is null.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), visibility(b2.questionImage, b2.ivOptionA, b2.tvAnswer))
        adapter2.onBindViewHolder(row2, 1)       // a theory question without images
        // The theory item shows its answer page and hides the question image it does not have.
        assertEquals(listOf(View.GONE, View.VISIBLE), visibility(b2.questionImage, b2.tvAnswer))
    }
}
