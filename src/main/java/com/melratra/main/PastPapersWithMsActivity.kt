/*
 * Lists past papers for the standard and subject passed in the intent extras "stdId" and "sbjId",
 * loading them from the server in pages with the stored user token. It uses the same paging scheme
 * as the notification list. A successful first reply builds the adapter, tagged "past_paper", and
 * registers a load-more listener. When pages remain, that listener waits one second, appends a
 * placeholder row, raises page and requests again. The next reply replaces the placeholder with
 * its items. Unlike the notification screen, a failed request also shows an alert with the
 * server's message.
 */
package com.melratra.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.melratra.adapter.NoteListAdapter
import com.melratra.databinding.ActivityPastPapersWithMsBinding
import com.melratra.pojo.NoteList
import com.melratra.pojo.NoteListData
import com.melratra.utils.Constants
import com.melratra.utils.RetrofitHelper
import com.melratra.utils.StoreUserData
import com.google.gson.Gson
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

class PastPapersWithMsActivity : BaseActivity() {
   lateinit var binding:ActivityPastPapersWithMsBinding
    /**
     * Rows the adapter draws; entries are nullable so a placeholder row can end the list while the
     * next page loads.
     */
    var list: ArrayList<NoteListData?> = ArrayList()
    var tempList: ArrayList<NoteListData> = ArrayList()
    lateinit var adapter: NoteListAdapter
    /**
     * page is the 1-based page last requested; totalPage is taken from each reply's total_page and
     * limits load-more.
     */
    var page=1
    var totalPage=1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityPastPapersWithMsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets(binding.root)
        activity = this
        storeUserData = StoreUserData(activity)

        binding.back.setOnClickListener {
            finish()
        }

        // The adapter is lateinit and is created only in the first successful reply, so nothing
        // may touch it before then.
        pastPaperList()
    }

    fun pastPaperList(){
        // Only the first page shows the full-screen progress; later pages show the placeholder row
        // instead.
        if (page==1){
            showProgress()
        }
        val retrofitHelper=RetrofitHelper(activity)
        // A missing extra becomes the text "null" through toString, and that text is sent as the
        // id.
        val call: Call<ResponseBody> = retrofitHelper.api().pastPaperList(storeUserData.getString(Constants.USER_TOKEN),intent.getStringExtra("stdId").toString(),intent.getStringExtra("sbjId").toString(),page.toString())
        retrofitHelper.callApi(activity,call,object :
            RetrofitHelper.ConnectionCallBack{
            override fun onSuccess(body: Response<ResponseBody>) {
                dismissProgress()
                val stringRes=body.body()!!.string()
                Log.i("TAG","onSuccess: "+stringRes)
                val noteList=Gson().fromJson(stringRes,NoteList::class.java)
                totalPage=noteList.total_page
                // Page 1 clears both lists before filling them, so a repeated first load never
                // duplicates rows.
                if (page==1){
                    list.clear()
                    tempList.clear()
                    list.addAll(noteList.data)
                    tempList.addAll(noteList.data)
                    adapter= NoteListAdapter(activity,list,"past_paper",binding.rvChapterList)
                    binding.rvChapterList.adapter=adapter


                    adapter.setOnLoadMoreListener(object : NoteListAdapter.OnLoadMoreListener{
                        override fun onLoadMore() {
                            // For example, with totalPage 2, a load-more at page 1 fetches page 2,
                            // and after that it does nothing.
                            if (page<totalPage){
                                Handler(Looper.getMainLooper()).postDelayed({
                                    // null entry stands for the loading row until the next page arrives
                                    list.add(null)
                                    adapter.notifyItemInserted(list.size-1)
                                    adapter.notifyItemRangeChanged(list.size-1,list.size)
                                    page=page+1
                                    pastPaperList()
                                },1000)
                            }
                        }
                    })

                }else{
                    // The last entry is the placeholder added before this request, so it is
                    // removed before the new items are appended.
                    list.removeAt(list.size-1)
                    list.addAll(noteList.data)
                    tempList.addAll(noteList.data)
                    adapter.notifyDataSetChanged()
                }
                // Runs after either branch, so the adapter is told the current load has finished.
                adapter.setLoaded()

            }

            override fun onError(code: Int, error: String) {
                dismissProgress()
                // A later page that fails drops its loading row and steps back, so that scrolling
                // can ask for it again.
                if (page>1){
                    list.removeAt(list.size-1)
                    // After the removal, list.size equals the placeholder's old index, which is
                    // the position the adapter is given.
                    adapter.notifyItemRemoved(list.size)
                    page=page-1
                    adapter.setLoaded()
                }
                // A JSON error text gives its "message" field; any other text is shown as it is.
                try {
                    showAlert(JSONObject(error).getString("message"),true)
                } catch (ex: Exception) {
                    showAlert(error,true)
                }
            }
        })
    }
}
