package com.melratra.main

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import com.melratra.databinding.ActivityLoginBinding
import com.melratra.utils.Constants
import com.melratra.utils.RetrofitHelper
import com.melratra.utils.StoreUserData
import com.melratra.utils.Utils
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

class LoginActivity : BaseActivity() {
    lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets(binding.root)

        activity = this
        storeUserData = StoreUserData(activity)

        binding.passwordVisible.setOnClickListener {
            if (binding.etPassword.transformationMethod is PasswordTransformationMethod) {
                binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            binding.etPassword.setSelection(binding.etPassword.text.toString().length)
        }

        binding.tvForgotPsw.setOnClickListener {
            startActivity(Intent(activity, ForgotPasswordActivity::class.java))
        }

        binding.tvSignUp.setOnClickListener {
            startActivity(Intent(activity, SignUpActivity::class.java))
        }

        binding.btnLogin.setOnClickListener {
            if (Utils.isEmpty(binding.etEmail)) {
                showAlert("Please enter email")
            } else if (Utils.isEmpty(binding.etPassword)) {
                showAlert("Please enter password")
            } else {
                login()
            }
        }
    }

    private fun login() {
        showProgress()
        val api = RetrofitHelper(activity)
        val call: Call<ResponseBody> = api.api().login(
            binding.etEmail.text.toString().trim(),
            binding.etPassword.text.toString()
        )
        api.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                dismissProgress()
                val res = body.body()!!.string()
                Log.i("TAG", "login: $res")
                val jsonObject = JSONObject(res)
                if (jsonObject.optBoolean("success", false)) {
                    val data = jsonObject.getJSONObject("data")
                    // The token is stored as the server sends it, prefix included, since the
                    // API passes it unchanged as the Authorization header.
                    storeUserData.setString(Constants.USER_TOKEN, data.optString("token"))
                    storeUserData.setString(Constants.USER_ID, data.optString("user_id"))
                    storeUserData.setString(Constants.USER_NAME, data.optString("name"))
                    storeUserData.setString(Constants.USER_EMAIL, data.optString("email"))
                    storeUserData.setString(Constants.PLAN_ID, data.optString("plan_id"))

                    val next = if (data.optString("plan_id").isEmpty()) {
                        PlanActivity::class.java
                    } else {
                        StandardsActivity::class.java
                    }
                    startActivity(
                        Intent(activity, next).addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    or Intent.FLAG_ACTIVITY_NEW_TASK
                                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                    )
                } else {
                    showAlert(jsonObject.optString("message"))
                }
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
