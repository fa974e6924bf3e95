/*
 * Shows the purchasable plans and runs the purchase of one through a Razorpay checkout. On create
 * it first asks the server for the latest app version, and only after that call finishes, whether
 * it succeeds or fails, does it load the plan list into the RecyclerView. Picking a plan confirms
 * with a dialog, asks the server to create an order, opens checkout with the returned order id,
 * then reports the payment id back through updateTransaction. The fields planData, orderId,
 * paymentId and isOrderPaymentDone carry one purchase across these asynchronous callbacks, and a
 * failed update resets the last three.
 */
package com.melratra.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.melratra.BuildConfig
import com.melratra.R
import com.melratra.adapter.PlanListAdapter
import com.melratra.controls.CustomDialog
import com.melratra.databinding.ActivityPlanBinding
import com.melratra.pojo.PlanData
import com.melratra.pojo.PlanListPojo
import com.melratra.pojo.getAppVersionPojo
import com.melratra.utils.Constants
import com.melratra.utils.RetrofitHelper
import com.melratra.utils.StoreUserData
import com.google.gson.Gson
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class PlanActivity : BaseActivity(), PaymentResultListener {
    lateinit var binding: ActivityPlanBinding
    var isOrderPaymentDone = false
    var planData = PlanData()
    var orderId = ""
    var paymentId = ""
    /**
     * Handed to PlanListAdapter and called with the tapped plan. planData is replaced first so any
     * later request uses the new plan's id. If a payment is already recorded, no new order is made
     * and the update is retried for the chosen plan.
     */
    var selectPlan = object : Selection {
        override fun selectPlan(data: PlanData) {
            planData = data
            if (paymentId.isNotEmpty() || isOrderPaymentDone) {
                updateTransaction()
            } else {
                val dialog = CustomDialog(activity)
                dialog.setCancelable(false)
                dialog.show()
                dialog.setMessage("Do you want to purchase a plan?")
                // The "No" label sits on the positive button and only closes the dialog; the "Yes"
                // label on the negative button is what starts makePayment.
                dialog.setPositiveButton("No") {
                    dialog.dismiss()
                }
                dialog.setNegativeButton("Yes") {
                    dialog.dismiss()
                    makePayment()
                }
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets(binding.root)
        activity = this
        storeUserData = StoreUserData(activity)
        // getPlans is not called here because both getAppVersion callbacks call it, which keeps
        // the version check ahead of the plan list.
        getAppVersion()
    }

    /**
     * Fetches the plans with the stored user token, parses the body with Gson into PlanListPojo
     * and gives its data list to a new adapter wired to selectPlan.
     */
    private fun getPlans() {
        showProgress()
        val api = RetrofitHelper(activity)
        val call = api.api().getPlans(storeUserData.getString(Constants.USER_TOKEN))
        api.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(responseBody: Response<ResponseBody>) {
                dismissProgress()
                val response = responseBody.body()!!.string()
                Log.i("TAG", "getPlans:$response")
                val jsonObject = Gson().fromJson(response, PlanListPojo::class.java)
                binding.rvPlan.adapter =
                    PlanListAdapter(activity, jsonObject.data, selectPlan)
            }

            override fun onError(errorCode: Int, error: String) {
                dismissProgress()
                // A JSON error body with a "message" key shows that message, and JSON without the
                // key shows the raw text; text that is not JSON throws and is shown raw by the
                // catch.
                try {
                    showAlert(
                        JSONObject(error).optString(
                            "message",
                            error
                        )
                    )
                } catch (ex: Exception) {
                    showAlert(error)
                }
                Log.i("error", error)
            }

        })
    }

    private fun checkOutPayment() {
        // Checkout takes the amount in the smallest currency unit, so a plan amount of 499 becomes
        // 49900.
        val displayAmount = planData.amount.toInt() * 100
        val checkout = Checkout()
        Checkout.sdkCheckIntegration(activity)
        checkout.setKeyID("YOUR_RAZORPAY_KEY_ID")
        checkout.setImage(R.drawable.study_logo)
        val options = JSONObject()
        try {
            options.put("name", resources.getString(R.string.app_name))
            options.put(
                "description",
                planData.plan_name + "\nValidity : " + planData.period + " Months"
            )
            options.put("theme.color", "#09C6F9")
            options.put("currency", "INR")
            // orderId was filled by makePayment just before this method is called, which ties the
            // payment to the server-created order.
            options.put("order_id", orderId)
            options.put("amount", displayAmount)

            // The result comes back through onPaymentSuccess or onPaymentError, because this
            // activity is the PaymentResultListener.
            checkout.open(activity, options)
        } catch (e: Exception) {
        }
    }

    override fun onPaymentSuccess(id: String) {
        // Setting these before the update means that if the update fails to reach the server,
        // selecting a plan again retries the update instead of charging again.
        paymentId = id
        isOrderPaymentDone = true
        updateTransaction()

    }

    override fun onPaymentError(id: Int, data: String) {
        // Shows the "description" from the "error" object in the payment error JSON, with the
        // fixed cancellation text when that key is absent.
        showAlert(
            JSONObject(data).getJSONObject("error")
                .optString("description", "Payment processing cancelled by user.")
        )
    }


    /**
     * Creates the order on the server from token, user id, plan id, the literal "test" and the
     * plan amount; the response's "orderId" key is stored, and an empty string is stored when the
     * key is missing.
     */
    private fun makePayment() {
        showProgress()
        val api = RetrofitHelper(activity)
        val call = api.api().createTransaction(
            storeUserData.getString(Constants.USER_TOKEN), storeUserData.getString(Constants.USER_ID),
            planData.id.toString(), "test", planData.amount
        )
        api.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(responseBody: Response<ResponseBody>) {
                dismissProgress()
                val response = responseBody.body()?.string()
                orderId = JSONObject(response).optString("orderId")

                Log.d("TAG", "onSuccess: Responsestring  " + response)

                checkOutPayment()
            }

            override fun onError(errorCode: Int, error: String) {
                dismissProgress()
                showAlert(error)


            }

        })

    }


    /**
     * Sends the order id, payment id, user id and plan id so the server can record the purchase
     * against the user.
     */
    private fun updateTransaction() {
        showProgress()
        val api = RetrofitHelper(activity)
        val call = api.api().updateTransaction(
            storeUserData.getString(Constants.USER_TOKEN), orderId, paymentId,
            storeUserData.getString(Constants.USER_ID), planData.id.toString()
        )
        api.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(responseBody: Response<ResponseBody>) {
                dismissProgress()
                val response = responseBody.body()?.string()
                Log.i("TAG", "onSuccess: $response")

                val jsonObject = JSONObject(response)
                // Runs before the success check, so stored checkout data is cleared whether or not
                // the server accepted the payment.
                Checkout.clearUserData(activity)
                if (jsonObject.optBoolean("success", false)) {

                    // The stored plan id is saved only once the server reports success.
                    storeUserData.setString(Constants.PLAN_ID, planData.id.toString())

                    // The task-clearing flags make StandardsActivity the only screen left, so Back
                    // cannot return to this purchase screen.
                    startActivity(
                        Intent(activity, StandardsActivity::class.java).addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    or Intent.FLAG_ACTIVITY_NEW_TASK
                                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                    )
                } else {
                    // Clearing all three means the next selection goes through the confirm dialog
                    // and a fresh order again.
                    isOrderPaymentDone = false
                    orderId = ""
                    paymentId = ""

                    showAlert(jsonObject.optString("message"))

                }
                Log.d("TAG", "updateTransaction onSuccess: " + response)
            }

            override fun onError(errorCode: Int, error: String) {
                dismissProgress()
                showAlert(error)

            }

        })
    }



    /**
     * Asks the server for the current app version, may offer a download, and then always moves on
     * to getPlans.
     */
    private fun getAppVersion() {
        val api = RetrofitHelper(activity)
        val call = api.api().getAppVersion()
        Log.i("TAG", "getAppVersion: " + call.request().url())
        api.callApi(activity, call, object : RetrofitHelper.ConnectionCallBack {
            override fun onSuccess(responseBody: Response<ResponseBody>) {
                dismissProgress()
                val response = responseBody.body()!!.string()
                Log.i("TAG", "getAppVersion:$response ")
                val jsonObject = Gson().fromJson(response, getAppVersionPojo::class.java)
                Log.d("TAG", "onSuccess: versionname ${jsonObject.data?.app_version}")
                Log.d("TAG", "onSuccess: versioncode ${BuildConfig.VERSION_CODE}")
                // A missing or non-numeric version becomes 0, so no prompt appears; with a local
                // version code of 12, a server value of "13" shows it.
                if (BuildConfig.VERSION_CODE < (jsonObject.data?.app_version?.toIntOrNull() ?: 0)) {
                    val dialog = CustomDialog(activity)
                    dialog.show()

                    dialog.setMessage("New version of Learnova is available. Please click on Download to get the latest version.")
                    dialog.setPositiveButton("Download") {
                        dialog.dismiss()
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://learnova.example/learnova.apk")
                            )
                        )
                    }

                }
                // Runs right after the dialog is shown, not after it is closed, so the plan list
                // loads behind the update prompt.
                getPlans()

            }

            override fun onError(errorCode: Int, error: String) {
                try {
                    // getString throws when "message" is absent or the body is not JSON, and the
                    // catch then shows the raw error.
                    showAlert(JSONObject(error).getString("message"))
                } catch (ex: Exception) {
                    showAlert(error, true)
                }
                Log.i("error", error)
                // the plans are listed whether or not the version could be checked
                getPlans()
            }

        })
    }

    /**
     * Callback contract between the plan list rows and this activity.
     */
    interface Selection {
        fun selectPlan(data: PlanData)
    }
}
