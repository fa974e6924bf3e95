/*
 * Runs a revision quiz: it fetches the questions for a chapter and type from the server, then
 * shows one question at a time in a web view with four tappable options and Previous/Next buttons.
 * quizList fills list and calls setData, which renders list[position]. The option listeners write
 * score and selected_option into that same entry, and the Next handler reads them back to total
 * the score. position, selectOption and list are shared by all handlers, and no question is
 * rendered before the fetch succeeds, because setData indexes list directly. On Finish, the
 * "theory" type opens the result screen at once; any other type first shows the count of correct
 * answers.
 */
package com.melratra.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.melratra.R
import com.melratra.controls.CustomDialog
import com.melratra.databinding.ActivityRevisionQuestionListBinding
import com.melratra.pojo.DataBean
import com.melratra.utils.Constants
import com.melratra.utils.RetrofitHelper
import com.melratra.utils.StoreUserData
import com.google.gson.Gson
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

class RevisionQuestionListActivity : BaseActivity() {
    lateinit var binding: ActivityRevisionQuestionListBinding
    /**
     * Index into list of the question on screen; it starts at 0, and the Previous and Next
     * handlers keep it between 0 and list.size - 1.
     */
    var position: Int = 0
    /**
     * Whole parsed response, assigned only in quizList's success path and passed on as the "data2"
     * extra, so reading it before a successful fetch throws.
     */
    lateinit var testList: DataBean
    var stdId: String = ""
    var sbjId: String = ""
    var chpId: String = ""
    var testId: String = ""
    /**
     * Holds "1" to "4" once an option is tapped during the current visit to a question, and ""
     * otherwise. Next checks this and not the stored selected_option, so returning to an answered
     * MCQ question needs a new tap.
     */
    private var selectOption: String = ""
    var list: ArrayList<DataBean.RevisionDataBean> = ArrayList()
    var selected: String = ""
    var mId: String = ""
    var answer = JSONArray()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRevisionQuestionListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets(binding.root)
        activity = this
        storeUserData = StoreUserData(activity)
        // A missing extra makes getStringExtra return null, and Kotlin's null.toString() gives the
        // text "null", so these fields are never Kotlin null.
        stdId = intent.getStringExtra("stdId").toString()
        sbjId = intent.getStringExtra("sbjId").toString()
        chpId = intent.getStringExtra("chpId").toString()
        testId = intent.getStringExtra("testId").toString()
        mId = intent.getStringExtra("RChapterId").toString()
        Log.i("TAG", "idA: " + mId)
        quizList()
        // Each option listener marks its circle, stores its number in selectOption for the Next
        // check, and scores the current question 1 when its key equals right_option, else 0. A
        // later tap overwrites both, so only the last tap counts: with right_option "option_c",
        // tapping A then C leaves score 1 and selected_option "option_c".
        binding.option1.setOnClickListener {
            selectBackground(binding.ivOption1)
            selectOption = "1"
            if (list[position].right_option == "option_a") {
                Log.i("TAG", "option:Right Answer")
                list[position].score = 1
            } else {
                list[position].score = 0
            }
            list[position].selected_option = "option_a"

        }
        binding.option2.setOnClickListener {
            selectBackground(binding.ivOption2)
            selectOption = "2"
            if (list[position].right_option == "option_b") {
                Log.i("TAG", "option:Right Answer")
                list[position].score = 1
            } else {
                list[position].score = 0
            }
            list[position].selected_option = "option_b"
        }
        binding.option3.setOnClickListener {
            selectBackground(binding.ivOption3)
            selectOption = "3"
            if (list[position].right_option == "option_c") {
                Log.i("TAG", "option:Right Answer")
                list[position].score = 1
            } else {
                list[position].score = 0
            }
            list[position].selected_option = "option_c"

        }
        binding.option4.setOnClickListener {
            selectBackground(binding.ivOption4)
            selectOption = "4"
            if (list[position].right_option == "option_d") {
                Log.i("TAG", "option:Right Answer")
                list[position].score = 1
            } else {
                list[position].score = 0
            }
            list[position].selected_option = "option_d"
            Log.i("TAG", "lists: " + list[position].selected_option)

        }

        // At the first question, Previous closes the screen directly, without the confirmation
        // dialog that onBackPressed shows.
        binding.btnPrevious.setOnClickListener {
            if (position == 0) {
                finish()
            } else {
                --position
                selectOption = ""
                selectBackground(null)
                setData()
            }
        }
        binding.btnNext.setOnClickListener {
            // Only entries with isMcq 1 need a choice; any other value lets Next go on without
            // one.
            if (selectOption == "" && list[position].isMcq == 1) {
                showAlert("Choose any option")
            } else {
                // setData labels the button "Finish" only while the last index is shown, so this
                // branch runs only from the last question.
                if (binding.btnNext.text == "Finish") {
                    // Any other RType, including a missing one, shows the number of entries scored
                    // 1; with 7 of 10 correct the dialog reads "Your Score is: 7".
                    if (intent.getStringExtra("RType") == "theory") {
                        startActivity(
                            Intent(
                                activity,
                                TestResult2Activity::class.java
                            )
                                .putExtra("stdId", stdId)
                                .putExtra("sbjId", sbjId)
                                .putExtra("chpId", chpId)
                                .putExtra("testId", testId)
                                .putExtra("selectOption", selected)
                                .putExtra("data2", testList)
                        )
                        finish()
                    } else
                        showCustomAlert("Your Score is: " + (list.filter { it.score == 1 }).size)
                }
                // At the last index this is false, so pressing Finish leaves position where it is.
                if (position < list.size - 1) {
                    selectOption = ""
                    selectBackground(null)
                    ++position
                    setData()
                    Log.i("TAG", "position: " + position)
                }
                // Each object records a question id, the stored choice and its 0/1 score. answer
                // is not reset here, so every press adds one entry per question; two presses over
                // three questions leave six entries.
                for (i in list) {
                    val jsonObject = JSONObject()
                    jsonObject.put("question_id", i.id)
                    jsonObject.put("selected_option", i.selected_option)
                    jsonObject.put("is_score", i.score)
                    answer.put(jsonObject)
                }
                Log.i("TAG", "result:" + answer)
            }
            // Runs after both branches, even when the choose-an-option alert was shown, and leaves
            // selected holding the last list entry's selected_option, the value sent as the
            // "selectOption" extra.
            for (i in list) {
                selected = i.selected_option
                Log.i("TAG", "selected: " + i.selected_option)
            }
        }
    }

    /**
     * Resets all four option circles to unselected, then fills only the given one; null leaves
     * every circle empty, which is used when moving to another question.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun selectBackground(imageView: ImageView?) {
        binding.ivOption1.setImageResource(R.drawable.roundunselect)
        binding.ivOption2.setImageResource(R.drawable.roundunselect)
        binding.ivOption3.setImageResource(R.drawable.roundunselect)
        binding.ivOption4.setImageResource(R.drawable.roundunselect)
        if (imageView != null) {
            imageView.setImageResource(R.drawable.ic_roundfill)
        }
    }

    /**
     * Shows the score in a dialog that cannot be cancelled; only its ok button opens the result
     * screen, with the same extras as the theory path, and closes this one.
     */
    private fun showCustomAlert(message: String) {
        alert = CustomDialog(activity)
        alert.setCancelable(false)
        alert.show()
        alert.setMessage(message)
        alert.setPositiveButton("ok") {
            alert.dismiss()
            startActivity(
                Intent(
                    activity,
                    TestResult2Activity::class.java
                )
                    .putExtra("stdId", stdId)
                    .putExtra("sbjId", sbjId)
                    .putExtra("chpId", chpId)
                    .putExtra("testId", testId)
                    .putExtra("selectOption", selected)
                    .putExtra("data2", testList)
            )
            finish()
        }
    }

    /**
     * Renders list[position]: it sets the Next/Finish label, points the PDF icon and web view at
     * the current question, and shows or hides each image view. Option text and visibility are
     * filled only once the page finishes loading.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setData() {
        showProgress()
        // Options stay hidden until onProgressChanged below reports a progress of 100.
        binding.llOptions.visibility = View.GONE
        // Set back to "Next" when Previous leaves the last index.
        if (position == list.size - 1) {
            binding.btnNext.text = "Finish"
        } else {
            binding.btnNext.text = "Next"
        }
        // The listener reads list[position] when tapped, not when set, so it always opens the PDF
        // of the question then on screen.
        binding.ivPdf.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    QuestionListPdfViewer::class.java
                ).putExtra(
                    "pdf",
                    list[position].answer_pdf
                )
            )
        }
        binding.tvRQuestion.settings.javaScriptEnabled = true
        // Swallow move events so the question view does not scroll
        binding.tvRQuestion.setOnTouchListener { v, event -> event.action == MotionEvent.ACTION_MOVE }
        binding.tvRQuestion.loadUrl("${Constants.URL}question/" + list[position].id)
        binding.tvRQuestion.webChromeClient = object : WebChromeClient() {
            // This callback also reads position when it fires, so it fills in whichever question
            // is current at that moment.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    // An isMcq of 0 keeps the options hidden, and any other value shows them; the
                    // PDF icon is hidden in both cases.
                    if (list[position].isMcq == 0) {
                        Log.i("TAG", "onProgressChangedif: ")
                        dismissProgress()
                        binding.llOptions.visibility = View.GONE
                        binding.ivPdf.visibility = View.GONE
                    } else {
                        Log.i("TAG", "onProgressChangedelse: ")
                        dismissProgress()
                        binding.llOptions.visibility = View.VISIBLE
                        binding.ivPdf.visibility = View.GONE
                    }

                    // The counter is 1-based: index 0 shows "1".
                    binding.countRQuestion.text = (position + 1).toString()
                    binding.tvROptionA.text = list[position].option_a
                    binding.tvROptionB.text = list[position].option_b
                    binding.tvROptionC.text = list[position].option_c
                    binding.tvROptionD.text = list[position].option_d
                }
            }
        }
        // An image view is shown for a non-null name and hidden otherwise, so an image of an earlier
        // question does not stay on a later one.
        if (list[position].question_image != null) {
            binding.ivQuestion.visibility = View.VISIBLE
            Glide.with(activity)
                .load(Constants.URL + list[position].question_image)
                .into(binding.ivQuestion)
        } else {
            binding.ivQuestion.visibility = View.GONE
        }
        if (list[position].image_option_a != null) {
            binding.ivROptionA.visibility = View.VISIBLE
            Glide.with(activity)
                .load(Constants.URL + list[position].image_option_a)
                .into(binding.ivROptionA)
        } else {
            binding.ivROptionA.visibility = View.GONE
        }
        if (list[position].image_option_b != null) {
            binding.ivROptionB.visibility = View.VISIBLE
            Glide.with(activity)
                .load(Constants.URL + list[position].image_option_b)
                .into(binding.ivROptionB)
        } else {
            binding.ivROptionB.visibility = View.GONE
        }
        if (list[position].image_option_c != null) {
            binding.ivROptionC.visibility = View.VISIBLE
            Glide.with(activity)
                .load(Constants.URL + list[position].image_option_c)
                .into(binding.ivROptionC)
        } else {
            binding.ivROptionC.visibility = View.GONE
        }
        if (list[position].image_option_d != null) {
            binding.ivROptionD.visibility = View.VISIBLE
            Glide.with(activity)
                .load(Constants.URL + list[position].image_option_d)
                .into(binding.ivROptionD)
        } else {
            binding.ivROptionD.visibility = View.GONE
        }
    }

    /**
     * Requests the questions using the stored user token and the "RChapterId" and "RType" extras,
     * with a progress dialog shown until either callback runs.
     */
    private fun quizList() {
        showProgress()
        val retrofitHelper = RetrofitHelper(activity)
        val call: Call<ResponseBody> = retrofitHelper.api().quizList(
            storeUserData.getString(Constants.USER_TOKEN),
            intent.getStringExtra("RChapterId").toString(),
            intent.getStringExtra("RType").toString()
        )
        retrofitHelper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                dismissProgress()
                val res: String = body.body()!!.string()
                Log.i("TAG", "onSuccessquizList: $res")
                testList = Gson().fromJson(res, DataBean::class.java)
                val size: Int = testList.data.size
                // With no question there is nothing to show: give the server's message and leave.
                if (size == 0) {
                    showAlert(JSONObject(res).optString("message"), true)
                    return
                }
                list.addAll(testList.data)
                binding.llMain.visibility = View.VISIBLE
                // The total is stored only on the first entry, since position is still 0 here; 10
                // questions give the label " / 10".
                list[position].totalQuestion = "$size"
                binding.totalRQuestions.text = " / ${list[position].totalQuestion}"
                setData()
            }

            override fun onError(code: Int, error: String) {
                dismissProgress()
                // A JSON error body gives its "message" field; any other text is shown as it is.
                try {
                    val jsonObject = JSONObject(error)
                    showAlert(jsonObject.getString("message"), true)
                } catch (ex: Exception) {
                    showAlert(error, true)
                }
            }

        })
    }

    /**
     * Does not call super, so the back key alone never closes the screen; only the dialog's Yes
     * button finishes it, and No just dismisses the dialog.
     */
    override fun onBackPressed() {
        alert = CustomDialog(activity)
        alert.setCancelable(false)
        alert.show()
        alert.setMessage("Are you sure you want to exit from test?")
        alert.setPositiveButton("Yes") {
            alert.dismiss()
            finish()
        }
        alert.setNegativeButton("No") {
            alert.dismiss()
        }
    }


}
