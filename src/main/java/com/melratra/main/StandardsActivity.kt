package com.melratra.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.melratra.adapter.StandardAdapter
import com.melratra.controls.CustomDialog
import com.melratra.databinding.ActivityStandardsBinding
import com.melratra.pojo.Standard
import com.melratra.pojo.StandardListData
import com.melratra.utils.Constants
import com.melratra.utils.RetrofitHelper
import com.melratra.utils.StoreUserData
import com.google.gson.Gson
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

class StandardsActivity : BaseActivity() {
    lateinit var binding: ActivityStandardsBinding
    /**
     * Null entries in list stand for the loading row shown while the next page is fetched;
     * tempList holds the same data without them.
     */
    var list = ArrayList<StandardListData?>()
    var tempList = ArrayList<StandardListData>()
    lateinit var adapter: StandardAdapter
    /**
     * Pages start at 1. page is the last page asked for, and totalPage is the count the server
     * last reported.
     */
    var page = 1
    var totalPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStandardsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets(binding.root)

        activity = this
        storeUserData = StoreUserData(activity)

        // Page 1's callbacks never read adapter before assigning it, so the request can go out
        // before the adapter below exists.
        standardList()
        adapter = StandardAdapter(activity, list, binding.rvStandardList)
        binding.rvStandardList.adapter = adapter

        binding.ivNotification.setOnClickListener {
            startActivity(Intent(activity, NotificationActivity::class.java))
        }

        binding.ivLogOut.setOnClickListener {
            val dialog = CustomDialog(activity)
            dialog.setCancelable(false)
            dialog.show()
            dialog.setMessage("Are you sure you want to logout?")
            dialog.setPositiveButton("Yes") {
                dialog.dismiss()
                storeUserData.clearData()
                startActivity(
                    Intent(activity, LoginActivity::class.java).addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                                or Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                )
            }
            dialog.setNegativeButton("No") {
                dialog.dismiss()
            }
        }
    }

    fun standardList() {
        // Only the first page blocks the screen; later pages show the null loading row instead.
        if (page == 1) {
            showProgress()
        }
        val apiHelper = RetrofitHelper(activity)
        val call: Call<ResponseBody> = apiHelper.api().standardList(
            storeUserData.getString(Constants.USER_TOKEN),
            page.toString()
        )
        apiHelper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                dismissProgress()
                val res = body.body()!!.string()
                Log.i("TAG", "standardList: " + res)
                val jsonObject = Gson().fromJson(res, Standard::class.java)
                // Read from every answer, so a change in the server's page count is picked up on
                // the next scroll.
                totalPage = jsonObject.total_page
                if (page == 1) {
                    list.clear()
                    tempList.clear()
                    list.addAll(jsonObject.data)
                    tempList.addAll(jsonObject.data)
                    // Each page-1 load builds a fresh adapter, and the load-more listener is
                    // attached to that one.
                    adapter = StandardAdapter(activity, list, binding.rvStandardList)
                    binding.rvStandardList.adapter = adapter
                    adapter.setOnLoadMoreListener(object : StandardAdapter.OnLoadMoreListener {
                        override fun onLoadMore() {
                            // On the last page, scrolling to the end adds no loading row and sends
                            // no request.
                            if (page < totalPage) {
                                Handler(Looper.getMainLooper()).postDelayed({
                                    list.add(null)
                                    adapter.notifyItemInserted(list.size - 1)
                                    adapter.notifyItemRangeChanged(list.size - 1, list.size)
                                    // page moves on before the request so the request asks for the
                                    // new page; onError steps it back if that page fails.
                                    page++
                                    standardList()
                                }, 1000)
                            }
                        }
                    })
                } else {
                    // drop the null placeholder added in onLoadMore
                    list.removeAt(list.size - 1)
                    list.addAll(jsonObject.data)
                    tempList.addAll(jsonObject.data)
                    adapter.notifyDataSetChanged()
                }
                // Both branches end here, on page 1 as well as later pages.
                adapter.setLoaded()
            }

            override fun onError(code: Int, error: String) {
                dismissProgress()
                // A later page that fails drops its loading row and steps back, so that scrolling
                // can ask for it again.
                if (page > 1) {
                    list.removeAt(list.size - 1)
                    // After removeAt the size equals the removed index. With 21 rows, row 20 goes,
                    // 20 rows remain, and position 20 is reported removed.
                    adapter.notifyItemRemoved(list.size)
                    page--
                    adapter.setLoaded()
                }
                // Error bodies that are JSON show their "message". Anything else, including plain
                // text, is shown as it came.
                try {
                    val jsonObject = JSONObject(error)
                    val message = jsonObject.getString("message")
                    showAlert(message)
                } catch (ex: Exception) {
                    showAlert(error)
                }
            }
        })
    }
}
