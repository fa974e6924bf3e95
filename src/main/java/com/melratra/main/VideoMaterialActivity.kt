/*
 * Lists one chapter's videos, fetched a page at a time. videoMaterialList asks for the current
 * page with the stored user token and the stdId, sbjId and chpId extras. The first page replaces
 * the list and installs a fresh adapter with a load-more listener. Each later page replaces the
 * trailing null loading row with its entries. page, totalPage and list are shared by the success
 * callback, the listener and the rollback in onError.
 */
package com.melratra.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.melratra.adapter.VideoListAdapter
import com.melratra.databinding.ActivityVideoMaterialBinding
import com.melratra.pojo.VideoList
import com.melratra.pojo.VideoListData
import com.melratra.utils.Constants
import com.melratra.utils.RetrofitHelper
import com.melratra.utils.StoreUserData
import com.google.gson.Gson
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class VideoMaterialActivity : BaseActivity() {
    lateinit var binding:ActivityVideoMaterialBinding
    lateinit var adapter: VideoListAdapter
    lateinit var videoList: VideoList
    /**
     * Entries are nullable because a null at the end marks the loading row while the next page is
     * fetched.
     */
    var list=ArrayList<VideoListData?>()
    /**
     * Gets the same entries as list, but never the null loading row.
     */
    var tempList=ArrayList<VideoListData>()

    /**
     * One-based number of the page last requested; totalPage is overwritten from each response's
     * total_page.
     */
    var page=1
    var totalPage=1
    var chpName=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoMaterialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets(binding.root)

        activity = this
        storeUserData = StoreUserData(activity)
        videoMaterialList()
        // Shows the still empty list until the response for page 1 installs its own adapter.
        adapter=VideoListAdapter(activity,list,chpName,binding.rvVideoList)

        binding.rvVideoList.adapter=adapter
        binding.back.setOnClickListener {
            finish()
        }
        chpName= intent.getStringExtra("chpName").toString()
        Log.i("TAG", "AChpName:$chpName")

    }
    /**
     * Only page 1 shows the progress dialog; later pages rely on the loading row instead.
     */
    fun videoMaterialList(){
        if(page==1){
            showProgress()
        }

        var retrofit= RetrofitHelper(activity)
        var call=retrofit.api().videoMaterialList(storeUserData.getString(Constants.USER_TOKEN),intent.getStringExtra("stdId").toString(),intent.getStringExtra("sbjId").toString(),intent.getStringExtra("chpId").toString(),page.toString())
        retrofit.callApi(activity,call, object : RetrofitHelper.ConnectionCallBack{
            override fun onSuccess(body: Response<ResponseBody>) {
                dismissProgress()
                videoList = Gson().fromJson(body.body()!!.string(), VideoList::class.java)
                totalPage=videoList.total_page
                if(page==1){
                    list.clear()
                    tempList.clear()
                    list.addAll(videoList.data)
                    tempList.addAll(videoList.data)
                    adapter = VideoListAdapter(activity,list,"",binding.rvVideoList)
                    binding.rvVideoList.adapter=adapter

                    adapter.setOnLoadMoreListener(object : VideoListAdapter.OnLoadMoreListener{
                        override fun onLoadMore() {
                            // With totalPage 3, requests follow for pages 2 and 3 only, then
                            // scrolling further does nothing.
                            if(page<totalPage) {
                                var handler = Handler(Looper.getMainLooper())
                                // After 1000 ms on the main looper, the loading row is added and
                                // page is raised before the call, so videoMaterialList fetches the
                                // next page.
                                handler.postDelayed({
                                    // null entry acts as the loading row until the next page arrives
                                    list.add(null)
                                    adapter.notifyItemInserted(list.size - 1)
                                    adapter.notifyItemRangeChanged(list.size-1,list.size)
                                    page = page + 1
                                    videoMaterialList()
                                }, 1000)
                            }
                        }
                    })
                }else{
                    // Drops the null loading row that the load-more listener added before this
                    // page's entries are appended.
                    list.removeAt(list.size-1)
                    list.addAll(videoList.data)
                    tempList.addAll(videoList.data)

                    adapter.notifyDataSetChanged()
                }
                adapter.setLoaded()

            }

            override fun onError(code: Int, error: String) {
                dismissProgress()
                // A later page that fails drops its loading row and steps back, so that scrolling
                // can ask for it again.
                if(page>1){
                    list.removeAt(list.size-1)
                    // After removal the old last index equals the new size, e.g. 11 items become
                    // 10 and index 10 is reported removed.
                    adapter.notifyItemRemoved(list.size)
                    page = page - 1
                    adapter.setLoaded()
                }
                // A JSON error body gives its "message" field; any other text is shown as it is.
                try {
                    var jsError= JSONObject(error)
                    var message=jsError.getString("message")
                    showAlert(message)
                } catch (ex: Exception) {
                    showAlert(error)
                }
            }

        })
    }
}
