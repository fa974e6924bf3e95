/*
 * Lists a subject's chapters, fetching them page by page with the saved user token and the
 * standard and subject ids from the intent. chapterList handles both cases: the first page
 * replaces the data, builds the adapter and attaches the load-more listener; each later page
 * appends to the list. The list, page and totalPage are shared between the network callbacks and
 * the delayed load-more block. The page number is always raised before the next request and
 * lowered again if that request fails.
 */
package com.melratra.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.melratra.adapter.ChapterAdapter
import com.melratra.databinding.ActivityChapterBinding
import com.melratra.pojo.Chapter
import com.melratra.pojo.ChapterListData
import com.melratra.utils.Constants
import com.melratra.utils.RetrofitHelper
import com.melratra.utils.StoreUserData
import com.google.gson.Gson
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

class ChapterActivity : BaseActivity() {
    lateinit var binding: ActivityChapterBinding
    /**
     * While a later page is loading, the last entry is a null loading row. tempList keeps the same
     * chapters without that row.
     */
    var list = ArrayList<ChapterListData?>()
    var tempList = ArrayList<ChapterListData>()
    lateinit var adapter: ChapterAdapter
    var page = 1
    var totalPage = 1
    var chpId=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChapterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets(binding.root)

        activity = this
        storeUserData = StoreUserData(activity)

        chapterList()
        // The first page's success callback builds a new adapter over the same list and replaces
        // this one.
        adapter = ChapterAdapter(activity, list, binding.rvChapterList)
        binding.rvChapterList.adapter = adapter


        binding.back.setOnClickListener {
            finish()
        }
    }


    fun chapterList() {
        // Only the first page shows a blocking progress dialog; later pages rely on the null
        // loading row instead.
        if (page == 1) {
            showProgress()
        }
        val apiHelper = RetrofitHelper(activity)
        val call: Call<ResponseBody> = apiHelper.api().chapterList(
            storeUserData.getString(Constants.USER_TOKEN),
            intent.getStringExtra("stdId").toString(),
            intent.getStringExtra("sbjId").toString(),
            page.toString()
        )
        apiHelper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                dismissProgress()
                // A successful response with no body makes the non-null assertion throw here.
                val res = body.body()!!.string()
                Log.i("TAG", "chapterList: " + res)
                val jsonObject = Gson().fromJson<Chapter?>(res, Chapter::class.java)

                // keeps the id of the last chapter in the page
                for(l in jsonObject.data){
                    chpId=l.id
                }
                // Refreshed from every response, so the load-more check always compares against
                // the server's latest page count.
                totalPage = jsonObject.total_page
                if (page == 1) {
                    list.clear()
                    tempList.clear()
                    list.addAll(jsonObject.data)
                    tempList.addAll(jsonObject.data)
                    adapter = ChapterAdapter(activity, list, binding.rvChapterList)
                    binding.rvChapterList.adapter = adapter
                    adapter.setOnLoadMoreListener(object : ChapterAdapter.OnLoadMoreListener {
                        override fun onLoadMore() {
                            // Example: with totalPage 3, scrolling loads page 2 and then page 3.
                            // After that page equals totalPage and no more requests are made.
                            if (page < totalPage) {
                                val handler = Handler(Looper.getMainLooper())
                                // The loading row is added and page increased inside the delayed
                                // block, so the list changes only as the adapter is told, and the
                                // next page is asked for one second later.
                                handler.postDelayed({
                                    list.add(null)
                                    adapter.notifyItemInserted(list.size - 1)
                                    adapter.notifyItemRangeChanged(list.size - 1, list.size)
                                    page++
                                    chapterList()
                                }, 1000)
                            }
                        }
                    })
                } else {
                    // drop the null placeholder added in onLoadMore
                    list.removeAt(list.size - 1)
                    list.addAll(jsonObject.data)
                    tempList.addAll(jsonObject.data)
                    // Appended chapters can shift many rows, so the whole list is redrawn.
                    adapter.notifyDataSetChanged()
                }
                adapter.setLoaded()
            }

            // A JSON error text gives its message field; any other text is shown as it is.
            override fun onError(code: Int, error: String) {
                dismissProgress()
                // A later page that fails drops its loading row and steps back, so that scrolling
                // can ask for it again.
                if (page > 1) {
                    list.removeAt(list.size - 1)
                    // After the removal, list.size equals the old index of the loading row. For
                    // example, with 21 entries, the row at index 20 is removed and position 20 is
                    // reported.
                    adapter.notifyItemRemoved(list.size)
                    page--
                    adapter.setLoaded()
                }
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
