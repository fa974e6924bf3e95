package com.melratra.main

import android.os.Bundle
import android.util.Log
import com.melratra.databinding.ActivityForgotPasswordBinding
import com.melratra.utils.RetrofitHelper
import com.melratra.utils.StoreUserData
import com.melratra.utils.Utils
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

class ForgotPasswordActivity : BaseActivity() {
    lateinit var binding: ActivityForgotPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets(binding.root)

        activity = this
        storeUserData = StoreUserData(activity)

        binding.btnSubmit.setOnClickListener {
            if (Utils.isEmpty(binding.etEmail)) {
                showAlert("Please enter email")
            } else {
                forgotPassword()
            }
        }
    }

    private fun forgotPassword() {
        showProgress()
        val api = RetrofitHelper(activity)
        val call: Call<ResponseBody> = api.api().forgotPassword(binding.etEmail.text.toString().trim())
        api.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                dismissProgress()
                val res = body.body()!!.string()
                Log.i("TAG", "forgotPassword: $res")
                showAlert(JSONObject(res).optString("message"))
            }

            override fun onError(code: Int, error: String) {
                dismissProgress()
                try {
                    showAlert(JSONObject(error).optString("message", error))
                } catch (ex: Exception) {
                    showAlert(error)
                }
                Log.i("error", error)
            }
        })
    }
}
