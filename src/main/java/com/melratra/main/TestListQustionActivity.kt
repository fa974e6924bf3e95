/*
 * Runs a chapter test one question at a time. onCreate picks theory or MCQ from the "type" extra,
 * examQuestionList fetches the questions into list, and setData draws list[position] into the
 * WebView, option texts and image views. The option handlers store each answer's selected_option
 * and a 0/1 score on the question itself, and Next and Previous move position and call setData
 * again. When Next is pressed on the last question, an MCQ test shows the count of score-1
 * questions before opening TestResultActivity, while a theory test opens it at once; both pass the
 * parsed testList and selected. Back asks for confirmation before leaving.
 */
package com.melratra.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.melratra.R
import com.melratra.adapter.TestListAdapter
import com.melratra.controls.CustomDialog
import com.melratra.databinding.ActivityTestQuestionsListBinding
import com.melratra.pojo.TestListData
import com.melratra.pojo.TestQuestionData
import com.melratra.pojo.TestQuestionList
import com.melratra.utils.Constants
import com.melratra.utils.RetrofitHelper
import com.melratra.utils.StoreUserData
import com.google.gson.Gson
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

class TestListQustionActivity: BaseActivity() {

    lateinit var binding: ActivityTestQuestionsListBinding
    lateinit var adapter : TestListAdapter
    /**
     * Index of the question on screen. Every option handler, setData and the Next/Previous buttons
     * read list[position], so it must stay within list's bounds.
     */
    private var position = 0
    /**
     * The whole parsed response, set in onSuccess and passed as the "data" extra to
     * TestResultActivity.
     */
    lateinit var testList: TestQuestionList
    /**
     * Set on each Next press to the selected_option of the last question in list, and sent to
     * TestResultActivity as the "selectOption" extra.
     */
    var selected = ""
    /**
     * "0" for a theory test, "1" for MCQ, and left empty for any other type; it is sent as the
     * last argument of the question request and tested again on Finish.
     */
    var isMcq = ""


    var tempList = ArrayList<TestListData>()

    /**
     * Read only to decide whether examQuestionList shows the progress dialog.
     */
    var page = 1
    var totalPage = 1

    /**
     * Questions in the order the server sends them; each entry also carries the user's answer
     * (selected_option and score) once an option is tapped.
     */
    var list = ArrayList<TestQuestionData?>()

    /**
     * The option chosen on the current visit, "1" to "4", or empty; it is cleared on every move,
     * so Next checks only what was tapped since the last setData.
     */
    private var selectOption = ""

    /**
     * Grows by one object per question on every Next press that passes the check; it is never
     * cleared and is only logged in this class.
     */
    var answer = JSONArray()


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityTestQuestionsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets(binding.root)
        activity = this
        storeUserData = StoreUserData(activity)
        // The intent must carry "type", since !! throws when it is missing.
        if (intent.getStringExtra("type")!! == "theory") {
            isMcq = "0"
        } else if (intent.getStringExtra("type")!! == "mcq") {
            isMcq = "1"
        }


        examQuestionList()


        // Each option handler ticks its radio image, records the option letter and scores 1 if it
        // matches right_option, else 0. Tapping another option overwrites both, so only the last
        // tap counts. Example: right_option "option_c" and a tap on option 2 give score 0.
        binding.option1.setOnClickListener {

            selectBackground(binding.ivOption1)
            selectOption = "1"

            if (list[position]?.right_option == "option_a") {
                Log.i("TAG", "option:Right Answer")
                list[position]?.score = 1
            } else {
                list[position]?.score = 0
            }

            list[position]?.selected_option = "option_a"

        }

        binding.option2.setOnClickListener {

            selectBackground(binding.ivOption2)
            selectOption = "2"

            if (list[position]?.right_option == "option_b") {
                Log.i("TAG", "option:Right Answer")
                list[position]?.score = 1
            } else {
                list[position]?.score = 0
            }
            list[position]?.selected_option = "option_b"




        }

        binding.option3.setOnClickListener {

            selectBackground(binding.ivOption3)
            selectOption = "3"

            if (list[position]?.right_option == "option_c") {
                Log.i("TAG", "option:Right Answer")
                list[position]?.score = 1
            } else {
                list[position]?.score = 0
            }
            list[position]?.selected_option = "option_c"


        }

        binding.option4.setOnClickListener {

            selectBackground(binding.ivOption4)
            selectOption = "4"

            if (list[position]?.right_option == "option_d") {
                Log.i("TAG", "option:Right Answer")
                list[position]?.score = 1
            } else {
                list[position]?.score = 0
            }
            list[position]?.selected_option = "option_d"
            Log.i("TAG", "lists: "+ list[position]?.selected_option)

        }

        binding.btnPrevious.setOnClickListener {
            // On the first question Previous closes the screen at once, without the confirmation
            // that onBackPressed asks for.
            if (position == 0) {
                finish()
            } else {
                position--
                selectOption = ""
                // Clears all ticks, so a question answered earlier is shown untapped, though its
                // selected_option and score stay in list.
                selectBackground(null)
                setData()


            }
        }

        binding.btnNext.setOnClickListener {

            // data is non-null only when no option was tapped on this visit, so the alert fires
            // only for an untapped MCQ question; an untapped theory question passes straight on.
            val data = if (selectOption == "") {
                list[position]
            } else null
            if (selectOption == "" && data != null && data.isMcq == 1) {
                showAlert("Choose any option")
            } else {

                // The label is "Finish" only while setData shows the last question. This branch
                // runs before the advance below, so the last question is checked before leaving.
                if(binding.btnNext.text == "Finish"){

                    if(isMcq == "1") {

                        // Counts questions whose score is 1. Example: scores 1, 0, 1 over three
                        // questions give "Your Score is: 2"; a question never tapped counts only
                        // if its score already is 1.
                        val list = ArrayList<TestQuestionData?>()
                        for (a in this.list) {
                            if (a?.score == 1) {
                                list.add(a)
                            }
                        }
                        showCustomAlert("Your Score is: " + list.size)


                    } else{
                        // Theory tests skip the score dialog and open the result screen at once,
                        // with the same extras plus "type".
                        startActivity(
                            Intent(
                                activity, TestResultActivity::class.java
                            ).putExtra("stdId", intent.getStringExtra("stdId").toString())
                                .putExtra("sbjId", intent.getStringExtra("sbjId").toString())
                                .putExtra("chpId", intent.getStringExtra("chpId").toString())
                                .putExtra("testId", intent.getStringExtra("testId").toString())
                                .putExtra("type", intent.getStringExtra("type").toString())
                                .putExtra("selectOption", selected)
                                .putExtra("data", testList)
                        )
                        finish()

                    }
                }

                // Advances only below the last index. On the last question position stays put and
                // the Finish branch above has already run.
                if(position < list.size - 1){

                    selectOption = ""
                    selectBackground(null)
                    position++
                    setData()

                }

                // Writes every question's id, chosen option and score, including untapped ones
                // whose fields stay as loaded.
                for(question in list) {

                    val obj = JSONObject()
                    obj.put("question_id", question?.id)
                    obj.put("selected_option", question?.selected_option)
                    obj.put("is_score", question?.score)

                    answer.put(obj)

                }
                Log.i("TAG", "result:" + answer)
            }


            // Runs on every Next press, even after the alert; the loop leaves selected holding the
            // last question's selected_option.
            for(question in list){

                selected = question!!.selected_option
                Log.i("TAG", "selected: "+question.selected_option)
            }
        }
    }

    // Loads the test questions from the API

    private fun examQuestionList() {
        // page is never changed in this class, so the dialog is shown on every call.
        if (page == 1) {
            showProgress()
        }
        val helper = RetrofitHelper(activity)
        // Sends the stored token, the four ids from the intent and isMcq; a missing id extra
        // becomes the text "null" through toString.
        val call = helper.api().examQuestionList(
            storeUserData.getString(Constants.USER_TOKEN),
            intent.getStringExtra("stdId").toString(),
            intent.getStringExtra("sbjId").toString(),
            intent.getStringExtra("chpId").toString(),
            intent.getStringExtra("testId").toString(),
            isMcq
        )
        helper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(response: Response<ResponseBody>) {
                dismissProgress()
                val it = response.body()!!.string()
                Log.i("TAG", "onSuccessexamQuestionList: $it")
                // Gson fills testList and its data is appended to list before the size check; the
                // raw JSON is parsed a second time only to read the length of "data".
                testList = Gson().fromJson(it, TestQuestionList::class.java)
                list.addAll(testList.data)
                val data = JSONObject(it).getJSONArray("data")
                val size = data.length()
                // A test with no question has nothing to show: give the server's message and leave.
                if (size == 0) {
                    showAlert(JSONObject(it).optString("message"), true)
                    return
                }
                // The total is stored on the first question only, since position is still 0 here.
                // Example: 12 questions show " / 12".
                list[position]?.totalQuestion = size.toString()
                binding.totalQuestions.text = " / " + list[position]?.totalQuestion
                setData()
            }

            override fun onError(code: Int, error: String) {
                dismissProgress()
                // A JSON error body gives its "message" key; any other text is shown as it is.
                try {
                    val message = JSONObject(error).getString("message")
                    showAlert(message, true)
                } catch (ex: Exception) {
                    showAlert(error, true)
                }
            }
        })
    }

    /**
     * Draws list[position]. It hides the options and shows progress until the WebView reports
     * 100%, then shows the options only for an MCQ question and fills the counter (position + 1)
     * and the option texts. Each call replaces the WebChromeClient and the PDF listener, and these
     * read list[position] when they fire rather than when they are set.
     */
    private fun setData() {
        showProgress()
        binding.llOptions.visibility = View.GONE
        // Stepping back with Previous from the last question sets the label back to "Next".
        if(position == (list.size - 1)){
            binding.btnNext.text = "Finish"
        } else {
            binding.btnNext.text = "Next"
        }
        binding.ivPdf.setOnClickListener {

            startActivity(Intent(activity, QuestionListPdfViewer::class.java).putExtra("pdf", list[position]?.answer_pdf))

        }


        // The question body is a server page addressed by the question id.
        binding.tvQuestion.loadUrl("${Constants.URL}question/" + list[position]!!.id )
        binding.tvQuestion.setWebChromeClient(object : WebChromeClient() {

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress==100) {
                    if (list[position]?.isMcq == 0) {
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

                    binding.countQuestion.text = (position + 1).toString()
                    binding.tvOptionA.text = list[position]?.option_a
                    binding.tvOptionB.text = list[position]?.option_b
                    binding.tvOptionC.text = list[position]?.option_c
                    binding.tvOptionD.text = list[position]?.option_d
                }

            }
        })


        // These first loads use the stored values as given. For a non-null image, the loads below,
        // with Constants.URL prefixed, go into the same view and replace them.
        Glide.with(activity).load(list[position]?.question_image).into(binding.ivQuestion)

        Glide.with(activity).load(list[position]?.image_option_a).into(binding.ivOptionA)

        Glide.with(activity).load(list[position]?.image_option_b).into(binding.ivOptionB)

        Glide.with(activity).load(list[position]?.image_option_c).into(binding.ivOptionC)

        Glide.with(activity).load(list[position]?.image_option_d).into(binding.ivOptionD)


        // A view is shown for a non-null image and hidden otherwise, so a later question without
        // an image does not show the previous one.
        if(list[position]?.question_image != null){

           binding.ivQuestion.visibility = View.VISIBLE
            Glide.with(activity).load(Constants.URL + list[position]?.question_image).into(binding.ivQuestion)
        } else {
            binding.ivQuestion.visibility = View.GONE
        }

        if(list[position]?.image_option_a != null){

            binding.ivOptionA.visibility = View.VISIBLE
            Glide.with(activity).load(Constants.URL + list[position]?.image_option_a).into(binding.ivOptionA)

        } else {
            binding.ivOptionA.visibility = View.GONE
        }
        if(list[position]?.image_option_b != null){

            binding.ivOptionB.visibility = View.VISIBLE
            Glide.with(activity).load(Constants.URL + list[position]?.image_option_b).into(binding.ivOptionB)

        } else {
            binding.ivOptionB.visibility = View.GONE
        }
        if(list[position]?.image_option_c != null){

            binding.ivOptionC.visibility = View.VISIBLE
            Glide.with(activity).load(Constants.URL + list[position]?.image_option_c).into(binding.ivOptionC)

        } else {
            binding.ivOptionC.visibility = View.GONE
        }
        if(list[position]?.image_option_d != null){

            binding.ivOptionD.visibility = View.VISIBLE
            Glide.with(activity).load(Constants.URL + list[position]?.image_option_d).into(binding.ivOptionD)

        } else {
            binding.ivOptionD.visibility = View.GONE
        }




    }

    /**
     * Resets all four option ticks to unselected, then fills the given one; null leaves all four
     * unselected.
     */
    private fun selectBackground(imageview: ImageView?) {
        binding.ivOption1.setImageResource(R.drawable.roundunselect)
        binding.ivOption2.setImageResource(R.drawable.roundunselect)
        binding.ivOption3.setImageResource(R.drawable.roundunselect)
        binding.ivOption4.setImageResource(R.drawable.roundunselect)
        imageview?.setImageResource(R.drawable.ic_roundfill)
    }


    /**
     * The dialog can't be cancelled, so the user must press ok. This opens the result screen with
     * the same extras as the theory path except "type", then closes this screen.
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
                    TestResultActivity::class.java
                ).putExtra("stdId", intent.getStringExtra("stdId").toString())
                    .putExtra("sbjId", intent.getStringExtra("sbjId").toString())
                    .putExtra("chpId", intent.getStringExtra("chpId").toString())
                    .putExtra("testId", intent.getStringExtra("testId").toString())
                    .putExtra("selectOption", selected)
                    .putExtra("data", testList)
            )
            finish()
        }

    }

    /**
     * Replaces the default back action with a confirmation. super is never called, so only Yes
     * closes the screen.
     */
    override fun onBackPressed() {

        alert = CustomDialog(activity)
        alert.setCancelable(false)
        alert.show()
        alert.setMessage("Are you sure you want to exit from test?")
        alert.setPositiveButton("Yes",{
            alert.dismiss()
            finish()
        })
        alert.setNegativeButton("No",{
            alert.dismiss()})


    }
}
