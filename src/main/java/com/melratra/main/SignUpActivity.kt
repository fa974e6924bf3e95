package com.melratra.main

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.widget.EditText
import com.melratra.databinding.ActivitySignUpBinding
import com.melratra.utils.RetrofitHelper
import com.melratra.utils.StoreUserData
import com.melratra.utils.Utils
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

class SignUpActivity : BaseActivity() {
    lateinit var binding: ActivitySignUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets(binding.root)

        activity = this
        storeUserData = StoreUserData(activity)

        binding.passwordVisible.setOnClickListener {
            togglePassword(binding.etPassword)
        }
        binding.confirmPasswordVisible.setOnClickListener {
            togglePassword(binding.etConfirmPassword)
        }

        // Sign-up is opened from login, so closing it goes back there.
        binding.tvLogin.setOnClickListener {
            finish()
        }

        binding.btnSignUp.setOnClickListener {
            if (Utils.isEmpty(binding.etFirstName)) {
                showAlert("Please enter first name")
            } else if (Utils.isEmpty(binding.etLastName)) {
                showAlert("Please enter last name")
            } else if (Utils.isEmpty(binding.etEmail)) {
                showAlert("Please enter email")
            } else if (Utils.isEmpty(binding.etPassword)) {
                showAlert("Please enter password")
            } else if (Utils.isEmpty(binding.etConfirmPassword)) {
                showAlert("Please enter confirm password")
            } else if (binding.etPassword.text.toString() != binding.etConfirmPassword.text.toString()) {
                showAlert("Password and confirm password do not match")
            } else {
                register()
            }
        }
    }

    private fun togglePassword(editText: EditText) {
        if (editText.transformationMethod is PasswordTransformationMethod) {
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        editText.setSelection(editText.text.toString().length)
    }

    private fun register() {
        showProgress()
        val api = RetrofitHelper(activity)
        val call: Call<ResponseBody> = api.api().register(
            binding.etFirstName.text.toString().trim(),
            binding.etLastName.text.toString().trim(),
            binding.etEmail.text.toString().trim(),
            binding.etPassword.text.toString()
        )
        api.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(body: Response<ResponseBody>) {
                dismissProgress()
                val res = body.body()!!.string()
                Log.i("TAG", "register: $res")
                val jsonObject = JSONObject(res)
                // On success "ok" closes this screen and returns to login.
                showAlert(jsonObject.optString("message"), jsonObject.optBoolean("success", false))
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
