package com.melratra.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.melratra.adapter.NoteListAdapter
import com.melratra.databinding.ActivityNotesBinding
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

/**
 * Lists the notes of the chapter passed in the intent, one page per request.
 */
class NotesActivity : BaseActivity() {
    lateinit var binding: ActivityNotesBinding
    /**
     * Nullable so a null entry can mark the loading row at the end while a page loads.
     */
    var list: ArrayList<NoteListData?> = ArrayList()
    var tempList: ArrayList<NoteListData> = ArrayList()
    lateinit var adapter: NoteListAdapter
    var page = 1
    var totalPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets(binding.root)

        activity = this
        storeUserData = StoreUserData(activity)

        binding.back.setOnClickListener {
            finish()
        }

        noteList()
    }

    fun noteList() {
        // Only the first page shows the progress dialog; later pages rely on the null loading row.
        if (page == 1) {
            showProgress()
        }
        val retrofitHelper = RetrofitHelper(activity)
        val call: Call<ResponseBody> = retrofitHelper.api().noteList(
            storeUserData.getString(Constants.USER_TOKEN),
            intent.getStringExtra("stdId").toString(),
            intent.getStringExtra("sbjId").toString(),
            intent.getStringExtra("chpId").toString(),
            page.toString()
        )
        retrofitHelper.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                dismissProgress()
                val stringRes = body.body()!!.string()
                Log.i("TAG", "noteList: " + stringRes)
                val noteList = Gson().fromJson(stringRes, NoteList::class.java)
                totalPage = noteList.total_page
                if (page == 1) {
                    list.clear()
                    tempList.clear()
                    list.addAll(noteList.data)
                    tempList.addAll(noteList.data)
                    adapter = NoteListAdapter(activity, list, "notes", binding.rvNoteList)
                    binding.rvNoteList.adapter = adapter

                    adapter.setOnLoadMoreListener(object : NoteListAdapter.OnLoadMoreListener {
                        override fun onLoadMore() {
                            if (page < totalPage) {
                                Handler(Looper.getMainLooper()).postDelayed({
                                    // null entry stands for the loading row until the next page arrives
                                    list.add(null)
                                    adapter.notifyItemInserted(list.size - 1)
                                    adapter.notifyItemRangeChanged(list.size - 1, list.size)
                                    page++
                                    noteList()
                                }, 1000)
                            }
                        }
                    })
                } else {
                    // drop the null loading row before appending the new page
                    list.removeAt(list.size - 1)
                    list.addAll(noteList.data)
                    tempList.addAll(noteList.data)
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
                    adapter.notifyItemRemoved(list.size)
                    page--
                    adapter.setLoaded()
                }
                try {
                    showAlert(JSONObject(error).getString("message"))
                } catch (ex: Exception) {
                    showAlert(error)
                }
            }
        })
    }
}
