/*
 * Builds one shared Retrofit API with an OkHttp client that stamps each request with the stored
 * user language. It then runs enqueued calls through an online check, a timing log and a status
 * dispatch. Constructing any RetrofitHelper creates the API once in the static volatile field, and
 * api() hands that instance back. callApi sends 200 to onSuccess, and 401 to a dialog that clears
 * stored user data and opens login. Other codes and transport failures go to onError with a
 * readable message.
 */
package com.melratra.utils

import android.accounts.NetworkErrorException
import android.content.Context
import android.content.Intent
import android.net.ParseException
import android.util.Log
import com.melratra.controls.CustomDialog
import com.melratra.main.LoginActivity
import java.io.File
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitHelper(private val context: Context) {
    /**
     * onSuccess fires only for HTTP 200, and onError gets the HTTP code or -1 for transport
     * failures. A 401 calls neither method.
     */
    interface ConnectionCallBack {
        fun onSuccess(body: Response<ResponseBody>)
        fun onError(code: Int, error: String)
    }
    companion object {
        /**
         * Volatile so the double-checked init in the init block publishes a fully built API to
         * other threads.
         */
        @Volatile
        private var apiService: API? = null
        fun createPart(text: String): RequestBody {
            return RequestBody.create(MultipartBody.FORM, text)
        }

        fun createFilePart(name: String, filePath: String): MultipartBody.Part {
            val file = File(filePath)
            val requestBody = RequestBody.create(MediaType.parse("image/*"), file)
            return MultipartBody.Part.createFormData(name, file.name, requestBody)
        }
        private fun buildApi(context: Context): API {
            // Interceptor to inject the user's language as Accept-Language header
            val headerInterceptor = Interceptor { chain ->
                val original = chain.request()
                // Read on every request, so a language change applies without rebuilding the
                // client. An empty value falls back to "en". The context is the one from the
                // helper that first built the API.
                val accept = StoreUserData(context).getString(Constants.USER_LANGUAGE).ifEmpty { "en" }

                val request = original.newBuilder()
                    .header("Accept-Language", accept)
                    .method(original.method(), original.body())
                    .build()

                chain.proceed(request)
            }

            // Connect, read and write each wait up to 120 seconds before failing with a timeout.
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                  .connectTimeout(120, TimeUnit.SECONDS)
                  .readTimeout(120, TimeUnit.SECONDS)
                  .writeTimeout(120, TimeUnit.SECONDS)
                  .build()

            return   Retrofit.Builder()
                .baseUrl(Constants.URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(API::class.java)
        }

    }



    fun api(): API {
        // Safe to force-unwrap here because the init block sets apiService before any instance can
        // exist. If buildApi throws, the constructor fails instead.
        return  apiService!!
    }

    init {
        if (apiService == null) {
            // Double-checked with the volatile field under one lock for the class, so the API is
            // built once and later helpers reuse it, including the first context captured by the
            // header interceptor.
            synchronized(RetrofitHelper::class.java) {
                if (apiService == null) {
                    apiService = buildApi(context)
                }
            }
        }
    }
    fun callApi(
        activity: Context,
        call: Call<ResponseBody>,
        callback: RetrofitHelper.ConnectionCallBack
    ) {

        // When offline, only the alert is shown and the callback is never invoked.
        if (!Utils.isOnline(activity)) {
          Utils.internetAlert(activity)
            return
        }
        val startTime = System.currentTimeMillis()
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                val endTime = System.currentTimeMillis()
                // Example: start 1000 and end 1350 log 350ms.
                val responseTime = endTime - startTime

                Log.i("API-TIME", "${call.request().method()} : ${call.request().url()} : ${responseTime}ms")
                // Only exactly 200 counts as success. Any other code, including 201 or 204, takes
                // the else branch and reaches onError.
                when (response.code()) {
                    HttpURLConnection.HTTP_OK -> { // success (200)
                        callback.onSuccess(response)
                    }

                    HttpURLConnection.HTTP_UNAUTHORIZED -> { // unauthorized (401)
                      // The caller's callback is not notified here. The dialog handles the user
                      // flow instead.
                      handleUnauthorized(activity, response)
                    }

                    else -> {
                        val error = safeErrorBody(response)
                        callback.onError(response.code(), error)
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                val errorMessage = mapFailureError(t)
                // -1 separates network or parse failures from real HTTP status codes.
                callback.onError(-1, errorMessage)
            }
        })
    }

    private fun handleUnauthorized(context: Context, response: Response<ResponseBody>) {
        val message = safeErrorBody(response)
        val dialog = CustomDialog(context)
        dialog.show()
        dialog.setMessage(message)
        dialog.setPositiveButton("Ok") {
            dialog.dismiss()
            StoreUserData(context).clearData()
            val intent = Intent(context, LoginActivity::class.java)
            // These flags clear the existing back stack so the login screen becomes the root of a
            // new task, even from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }


}

    private fun safeErrorBody(response: Response<ResponseBody>): String {
        return try {
            // A missing error body returns "Unknown error" directly from the function. Example:
            // {"error_description":"Token expired"} yields "Token expired". JSON without that key
            // yields the raw body text. Non-JSON text throws, so the exception message is returned
            // instead.
            val errorStr = response.errorBody()?.string() ?: return "Unknown error"
            val jsonObject = JSONObject(errorStr)
            jsonObject.optString("error_description", errorStr)
        } catch (e: Exception) {
            e.message ?: "Unknown error"
        }
    }

    private fun mapFailureError(t: Throwable): String {
        // Each throwable type maps to a fixed user message. Anything unmatched falls back to its
        // own message, or to "Something went wrong" when that is null.
        return when (t) {
            is NetworkErrorException -> "Please check your internet connection"
            is ParseException -> "Parsing error! Please try again later."
            is TimeoutException, is SocketTimeoutException -> "Connection timeout! Please check your connection."
            is UnknownHostException -> "Please check your internet and try again."
            else -> t.message ?: "Something went wrong"
        }
    }

}
