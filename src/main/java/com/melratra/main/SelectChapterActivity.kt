/*
 * Lets the user pick chapters from a paged server list and returns the choice to its caller as an
 * activity result. chapterList requests one page using the user token and the standard and subject
 * ids from the intent. Page 1 rebuilds the adapter over the shared chapter and selection lists and
 * installs the load-more listener. Later pages replace the trailing null loading row with the new
 * chapters. Submit hands the selection lists to listener, which joins them into "id" and "name"
 * extras, sets RESULT_OK and finishes.
 */
package com.melratra.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.melratra.adapter.SelectChapterAdapter
import com.melratra.databinding.ActivitySeolectChapterBinding
import com.melratra.pojo.Chapter
import com.melratra.pojo.ChapterListData
import com.melratra.utils.Constants
import com.melratra.utils.RetrofitHelper
import com.melratra.utils.StoreUserData
import com.google.gson.Gson
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class SelectChapterActivity : BaseActivity() {
    lateinit var binding: ActivitySeolectChapterBinding
    lateinit var chapterList : Chapter
    lateinit var adapter : SelectChapterAdapter
    /**
     * These hold the selected chapter names and ids; the same list objects go to every adapter
     * built here and are what listener returns.
     */
    var arrayList= ArrayList<String>()
    var arrayIdList= ArrayList<String>()
    /**
     * These are the chapters shown by the adapter, where a trailing null marks a page still
     * loading.
     */
    var list : ArrayList<ChapterListData?> = ArrayList()
    /**
     * This gets the same chapters as list but never the null loading row.
     */
    var tempList : ArrayList<ChapterListData> = ArrayList()
    var page = 1
    var totalPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySeolectChapterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets(binding.root)
        activity = this
        storeUserData = StoreUserData(activity)
        binding.back.setOnClickListener{
            finish()
        }
        // The request starts before adapter is assigned on the next lines, and onSuccess reads
        // adapter, so it relies on that assignment having happened first.
        chapterList()
        adapter = SelectChapterAdapter(activity, list,arrayList,arrayIdList,binding.rvChapterList)
        binding.rvChapterList.adapter = adapter
    }
    fun chapterList(){
        // Only the first page shows blocking progress, while later pages show the null row at the
        // bottom instead.
        if(page == 1) {
            showProgress()
        }
        val helper = RetrofitHelper(activity)
        val callBack = helper.api().chapterList(storeUserData.getString(Constants.USER_TOKEN),intent.getStringExtra("stdsId").toString(),intent.getStringExtra("sbjsId").toString(),page.toString())
        helper.callApi(activity, callBack, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                dismissProgress()
                val string = body.body()!!.string()
                Log.i("TAG", "onSuccess: " + string)
                chapterList = Gson().fromJson(string, Chapter::class.java)
                val layoutManager = LinearLayoutManager(activity)
                binding.rvChapterList.setHasFixedSize(true)
                binding.rvChapterList.layoutManager = layoutManager
                Log.i("TAG", "arrayList: "+arrayList)

                // selections held by the adapter that is current at this point
                val selectedList = adapter.arrayList
                val selectedIdList = adapter.arrayIdList

                binding.btnSubmit.setOnClickListener {
                    // This sorts in string order, not numeric order, so ids "9" and "10" sort as
                    // "10", "9".
                    selectedIdList.sortWith { first, second ->
                        first.compareTo(second)
                    }
                    val ids = TextUtils.join(",", selectedIdList)
                    val names = TextUtils.join(",", selectedList)
                    Log.i("TAG", "string:" + ids)
                    Log.i("TAG", "string:" + names)
                    Log.i("TAG", "selected:" + selectedList)
                    Log.i("TAG", "idList:" + selectedIdList)
                    // The result is built from this activity's own arrayList and arrayIdList, and
                    // the joined strings above only go to the log.
                    listener.onSelectChapter(arrayList,arrayIdList)
                }
                // totalPage comes from each response and bounds onLoadMore: with total_page 3 the
                // listener fetches pages 2 and 3, then stops once page equals 3.
                totalPage = chapterList.total_page
                if(page == 1){
                    list.clear()
                    tempList.clear()
                    list.addAll(chapterList.data)
                    tempList.addAll(chapterList.data)
                    // A fresh adapter over the same lists replaces the one from onCreate, so the
                    // load-more listener below is attached to the adapter actually shown.
                    adapter = SelectChapterAdapter(activity, list,arrayList,arrayIdList,binding.rvChapterList)
                    binding.rvChapterList.adapter = adapter
                    adapter.setOnLoadMoreListener(object : SelectChapterAdapter.OnLoadMoreListener {
                        override fun onLoadMore() {
                            if(page < totalPage) {
                                // After a one second delay, this adds the loading row, advances
                                // page and fetches the next page; the null row is removed again in
                                // the else branch or in onError.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    //add null , so the adapter will check view_type and show progress bar at bottom
                                    list.add(null)
                                    adapter.notifyItemInserted(list.size - 1)
                                    adapter.notifyItemRangeChanged(list.size - 1, list.size)
                                    page++
                                    chapterList()
                                }, 1000)
                            }
                        }

                    })

                }else{
                    // Drops the null loading row appended by onLoadMore before the new page is
                    // added.
                    list.removeAt(list.size - 1)
                    list.addAll(chapterList.data)
                    tempList.addAll(chapterList.data)
                    adapter.notifyDataSetChanged()
                }
                adapter.setLoaded()
            }

            override fun onError(code: Int, error: String) {
                dismissProgress()
                // A later page that fails drops its loading row and steps back, so that scrolling
                // can ask for it again.
                if (page > 1) {
                    list.removeAt(list.size - 1)
                    // After the removal, list.size equals the removed row's index.
                    adapter.notifyItemRemoved(list.size)
                    page--
                    adapter.setLoaded()
                }
                // A JSON error body gives its "message" field; any other text is shown as it is.
                try {
                    showAlert(JSONObject(error).getString("message"))
                } catch (ex: Exception) {
                    showAlert(error)
                }
            }
        })
    }
    var listener: OnClick = object : OnClick {
        override fun onSelectChapter(nameList: ArrayList<String>, idList: ArrayList<String>) {
            val intent = Intent()
            val ids = TextUtils.join(",", idList)
            // Names join with ", " and ids with ",", so names A and B with ids 4 and 7 give "A, B"
            // and "4,7" for the caller's result handler.
            val names = TextUtils.join(", ", nameList)
            intent.putExtra("id", ids)
            intent.putExtra("name", names)
            activity.setResult(RESULT_OK, intent)
            activity.finish()
        }

    }

    interface OnClick{
        fun onSelectChapter(nameList : ArrayList<String>, idList: ArrayList<String>)
    }

}
