package com.melratra

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import apiserver.ApiServer
import com.melratra.main.PlanActivity
import com.melratra.main.StandardsActivity
import com.melratra.utils.Constants
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Plans and purchase, up to Razorpay's checkout (no payment completes here). */
class PlanTest : AppTest() {

    /**
     * Checkout asks Google Play services for the advertising id on AsyncTask's serial executor.
     * Robolectric accepts the binding but never connects it, so that task would wait forever and
     * hold up every later task of the checkout; here the binding fails, as on a device without
     * Play services.
     */
    @Before
    fun noPlayServices() {
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
    }

    /**
     * Opens the plan screen for a user without a plan (Ravi, or with [newUser] one registered here,
     * for a purchase that completes: the server keeps a bought plan for the rest of the run) and
     * waits for the server's plans.
     */
    private fun openPlans(newUser: Boolean = false): PlanActivity {
        if (newUser) {
            // nanoTime gives each call a new email, so registering never clashes with a user made
            // earlier in the run.
            val email = "buyer${System.nanoTime()}@example.com"
            val body = FormBody.Builder().add("first_name", "New").add("last_name", "Buyer")
                .add("email", email).add("password", "buyer1234").build()
            // Only the side effect matters, so the response is closed unread.
            OkHttpClient().newCall(Request.Builder().url(Constants.URL + "api/v1/register").post(body).build()).execute().close()
            signIn(email, "buyer1234")
        } else {
            signIn("ravi@example.com", "ravi1234")
        }
        val plan = launch(PlanActivity::class.java)
        waitFor("plans") { plan.binding.rvPlan.adapter?.itemCount == 2 }
        return plan
    }

    /** The laid-out plan rows. */
    private fun rows(plan: PlanActivity): List<View> = rows(plan.binding.rvPlan, 2)

    /** A showing dialog whose message ends with [message], whichever dialog was shown after it. */
    private fun shownDialog(message: String): Dialog? = ShadowDialog.getShownDialogs().firstOrNull {
        // endsWith matches a message that has other text before it.
        it.isShowing && it.findViewById<TextView>(R.id.tvMessage)?.text?.endsWith(message) == true
    }

    /** Waits for the next started activity, [className], and returns its intent. */
    private fun started(className: String): Intent {
        var intent: Intent? = null
        // Reading the started intent removes it, so it is kept while waiting.
        waitFor(className) { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        assertEquals(className, intent!!.component!!.className)
        return intent!!
    }

    @Test
    fun plansAreListedAfterTheVersionCheck() {
        // The end of the update prompt. The text before it varies.
        val download = "is available. Please click on Download to get the latest version."
        val plan = openPlans()
        assertEquals(listOf("Basic", "499", "Validity : 6 Months"), texts(rows(plan)[0]).map { it.text.toString() })
        assertEquals(listOf("Premium", "899", "Validity : 12 Months"), texts(rows(plan)[1]).map { it.text.toString() })
        assertNull(shownDialog(download))

        System.setProperty(ApiServer.APP_VERSION_PROPERTY, "10")
        try {
            val newer = launch(PlanActivity::class.java)
            waitFor("plans after the Download dialog") { newer.binding.rvPlan.adapter?.itemCount == 2 }
            shownDialog(download)!!.click("Download")
            assertNull(shownDialog(download))
            val view = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertTrue(view.dataString!!.endsWith(".apk"))
        } finally {
            // Cleared even on failure, so later tests see the default version.
            System.clearProperty(ApiServer.APP_VERSION_PROPERTY)
        }
    }

    @Test
    fun plansAreListedWhenTheVersionCheckFails() {
        signIn("ravi@example.com", "ravi1234")
        // Only the version check fails. The plan list still comes from the server.
        val failed = serverDown("getAppVersion")
        val plan = launch(PlanActivity::class.java)
        waitFor("plans") { plan.binding.rvPlan.adapter?.itemCount == 2 }
        // The version-check failure is shown, and the plans are listed anyway.
        assertNotNull(shownDialog(failed))
    }

    @Test
    fun purchaseRunsToCheckoutAndCompletesOnPaymentSuccess() {
        val plan = openPlans(newUser = true)
        rows(plan)[0].performClick()
        // Answering No must leave no dialog and start nothing.
        waitForDialog("Do you want to purchase a plan?").click("No")
        assertNull(dialog())

        rows(plan)[0].performClick()
        waitForDialog("Do you want to purchase a plan?").click("Yes")
        val checkout = started("com.razorpay.CheckoutActivity")
        val options = JSONObject(checkout.getStringExtra("OPTIONS")!!)
        // The amount is the 499 price times 100: 499 × 100 = 49900.
        assertEquals(listOf(plan.orderId, 49900), listOf(options.getString("order_id"), options.getInt("amount")))
        assertNotNull(app.getDrawable(checkout.getIntExtra("IMAGE", 0)))
        // No plan is stored while checkout is open.
        assertEquals("", store.getString(Constants.PLAN_ID))

        // Calling onPaymentSuccess directly plays the part of checkout's callback.
        plan.onPaymentSuccess("pay_test1")
        val standards = started(StandardsActivity::class.java.name)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            standards.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        // A plan id is stored only once payment has succeeded.
        assertEquals("1", store.getString(Constants.PLAN_ID))
    }

    @Test
    fun refusedUpdateShowsTheServersMessageAndClearsTheOrder() {
        val plan = openPlans()
        // Ravi has placed no order, so the server refuses the update.
        plan.onPaymentSuccess("pay_test2")
        waitForDialog("Order not found.").click("ok")
        assertEquals("", store.getString(Constants.PLAN_ID))
        // A new purchase can still be started after the refusal.
        rows(plan)[1].performClick()
        waitForDialog("Do you want to purchase a plan?")
    }

    @Test
    fun paymentErrorShowsItsDescription() {
        val plan = openPlans()
        // The error's JSON description is what the user sees.
        plan.onPaymentError(0, """{"error":{"code":"BAD_REQUEST_ERROR","description":"Payment failed"}}""")
        waitForDialog("Payment failed")
    }
}
