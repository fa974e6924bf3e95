/*
 * Shows the signed-in user's notifications as a list that grows page by page as the user scrolls,
 * loading each page from the server with the stored user token. onCreate sets up the back button,
 * starts the first request and attaches an adapter over list. The first successful reply refills
 * list and installs a new adapter with a load-more listener. When that listener fires and pages
 * remain, the activity waits one second, appends a placeholder row, raises page and requests
 * again. The next reply removes that row and appends its items. page and totalPage are shared by
 * the request, its callbacks and the listener.
 */
package com.melratra.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.melratra.adapter.NotificationAdapter
import com.melratra.databinding.ActivityNotificationBinding
import com.melratra.pojo.NotificationData
import com.melratra.pojo.NotificationList
import com.melratra.utils.Constants
import com.melratra.utils.RetrofitHelper
import com.melratra.utils.StoreUserData
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

class NotificationActivity : BaseActivity() {
    lateinit var binding:ActivityNotificationBinding
    lateinit var adapter: NotificationAdapter
    /**
     * Rows the adapter draws; entries are nullable so a placeholder can sit at the end while a
     * later page loads.
     */
    var list: ArrayList<NotificationData?> = ArrayList()
    var tempList: ArrayList<NotificationData> = ArrayList()
    /**
     * page is the 1-based page last asked for. totalPage comes from each reply's total_page and
     * starts at 1, so no further page is asked for before the first reply arrives.
     */
    var page=1
    var totalPage=1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets(binding.root)

        activity = this
        storeUserData = StoreUserData(activity)


        binding.back.setOnClickListener {
            finish()
        }

        notificationList()
        // The request finishes later, so this adapter first shows an empty list; a successful
        // page-1 reply replaces it.
        adapter= NotificationAdapter(activity,list,binding.rvNotificationList)
        binding.rvNotificationList.adapter=adapter
    }

    fun notificationList(){
        // Only the first page shows the full-screen progress; later pages show the placeholder row
        // instead.
        if (page==1){
            showProgress()
        }

        val retrofitHelper=RetrofitHelper(activity)
        val call: Call<ResponseBody> = retrofitHelper.api().notificationList(storeUserData.getString(Constants.USER_TOKEN),page.toString())
        retrofitHelper.callApi(activity,call,object :
            RetrofitHelper.ConnectionCallBack{
            override fun onSuccess(body: Response<ResponseBody>) {
                dismissProgress()
                val stringRes=body.body()!!.string()
                Log.i("TAG","notificationList:"+stringRes+" ")
                val notificationList=Gson().fromJson(stringRes,NotificationList::class.java)
                totalPage=notificationList.total_page
                // Page 1 clears both lists before filling them, so loading the first page again
                // never duplicates rows.
                if (page==1){
                    list.clear()
                    tempList.clear()
                    list.addAll(notificationList.data)
                    tempList.addAll(notificationList.data)
                    adapter=NotificationAdapter(activity,list,binding.rvNotificationList)
                    binding.rvNotificationList.adapter=adapter


                    adapter.setOnLoadMoreListener(object : NotificationAdapter.OnLoadMoreListener{
                        override fun onLoadMore() {
                            // For example, with totalPage 3, a load-more at page 1 or 2 fetches
                            // the next page, and at page 3 nothing happens.
                            if (page<totalPage){
                                Handler(Looper.getMainLooper()).postDelayed({
                                    // null entry stands for the loading row until the next page arrives
                                    list.add(null)
                                    adapter.notifyItemInserted(list.size-1)
                                    adapter.notifyItemRangeChanged(list.size-1,list.size)
                                    page=page+1
                                    notificationList()
                                },1000)
                            }
                        }
                    })

                }else{
                    // The last entry is the placeholder added before this request, so it is
                    // dropped before the new items are appended behind it.
                    list.removeAt(list.size-1)
                    list.addAll(notificationList.data)
                    tempList.addAll(notificationList.data)
                    adapter.notifyDataSetChanged()
                }
                // Runs after either branch, so the adapter is told the current load has finished.
                adapter.setLoaded()

            }

            override fun onError(code: Int, error: String) {
                dismissProgress()
                Log.i("TAG","onError: "+error)
                // A later page that fails drops its loading row and steps back, so that scrolling
                // can ask for it again.
                if (page>1){
                    list.removeAt(list.size-1)
                    // After the removal, list.size equals the index the placeholder held, which is
                    // the position the adapter must be told about.
                    adapter.notifyItemRemoved(list.size)
                    page=page-1
                    adapter.setLoaded()
                }
            }
        })
    }
}
