/*
 * Fetches a chapter's tests from the server and lists them in a RecyclerView. onCreate reads the
 * ids and the test kind from the intent, maps the kind to the isMcq flag the API expects, and then
 * calls testList once. testList sends the stored token with those ids, parses the JSON reply with
 * Gson into TestList, and hands its data to a new TestListAdapter. Any error ends in an alert.
 */
package com.melratra.main

import android.os.Bundle
import android.util.Log
import com.melratra.adapter.TestListAdapter
import com.melratra.databinding.ActivityTestListBinding
import com.melratra.pojo.TestList
import com.melratra.pojo.TestListData
import com.melratra.utils.Constants
import com.melratra.utils.RetrofitHelper
import com.melratra.utils.StoreUserData
import com.google.gson.Gson
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

/**
 * Lists the theory or MCQ tests of a chapter; the "type" extra ("theory" or "mcq") picks which.
 */
class TestListActivity : BaseActivity() {
    lateinit var binding: ActivityTestListBinding
    var list: ArrayList<TestListData> = ArrayList()
    lateinit var adapter: TestListAdapter
    var stdId = ""
    var sbjId = ""
    var chpId = ""
    var type = ""
    var isMcq = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets(binding.root)

        activity = this
        storeUserData = StoreUserData(activity)

        // A missing extra becomes the text "null" through toString, and that text is sent to the
        // server as it is.
        stdId = intent.getStringExtra("stdId").toString()
        sbjId = intent.getStringExtra("sbjId").toString()
        chpId = intent.getStringExtra("chpId").toString()
        type = intent.getStringExtra("type").toString()
        // A type other than these two leaves isMcq empty.
        if (type == "theory") {
            isMcq = "0"
        } else if (type == "mcq") {
            isMcq = "1"
        }

        binding.back.setOnClickListener {
            finish()
        }

        testList()
    }

    fun testList() {
        showProgress()
        val retrofitHelper = RetrofitHelper(activity)
        val call: Call<ResponseBody> = retrofitHelper.api().testList(
            storeUserData.getString(Constants.USER_TOKEN),
            stdId,
            sbjId,
            chpId,
            isMcq
        )
        retrofitHelper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                dismissProgress()
                val stringRes = body.body()!!.string()
                Log.i("TAG", "testList: " + stringRes)
                val testList = Gson().fromJson(stringRes, TestList::class.java)
                // The list is cleared before it is refilled, so a repeated call replaces the rows
                // rather than adding to them.
                list.clear()
                list.addAll(testList.data)
                adapter = TestListAdapter(activity, list, stdId, sbjId, chpId, type, binding.rvTestList)
                binding.rvTestList.adapter = adapter
            }

            override fun onError(code: Int, error: String) {
                dismissProgress()
                try {
                    // An error body such as {"message":"Not found"} shows Not found. A body that
                    // isn't JSON, or has no such key, falls to the catch and is shown whole.
                    showAlert(JSONObject(error).getString("message"))
                } catch (ex: Exception) {
                    showAlert(error)
                }
            }
        })
    }
}
