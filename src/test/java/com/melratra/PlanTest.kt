package com.melratra

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import apiserver.ApiServer
import com.melratra.main.PlanActivity
import com.melratra.main.StandardsActivity
import com.melratra.utils.Constants
import com.melratra.utils.RetrofitHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class PlanTest : AppTest() {

    /**
     * Retrofit answers on the main thread only where java.vm.name reads "Dalvik", as on a device;
     * on the JVM it answers on OkHttp's threads, where the app's dialogs can't be made. It reads
     * the name once, when retrofit2.Platform first loads in the sandbox.
     */
    @Before
    fun retrofitAnswersOnTheMainThread() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, RetrofitHelper::class.java.classLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
    }

    /** Opens the plan screen for a user without a plan and waits for the server's plans. */
    private fun openPlans(): PlanActivity {
        signIn("ravi@example.com", "ravi1234")
        val plan = launch(PlanActivity::class.java)
        waitFor("plans") { plan.binding.rvPlan.adapter?.itemCount == 2 }
        return plan
    }

    /** The laid-out plan rows, each with its texts. */
    private fun rows(plan: PlanActivity): List<View> {
        val rv = plan.binding.rvPlan
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** A showing dialog with [message], whichever dialog was shown after it. */
    private fun shownDialog(message: String): Dialog? = ShadowDialog.getShownDialogs().firstOrNull {
        it.isShowing && it.findViewById<TextView>(R.id.tvMessage)?.text?.toString() == message
    }

    @Test
    fun plansAreListedAfterTheVersionCheck() {
        val download = "New version of Learnova is available. Please click on Download to get the latest version."
        val plan = openPlans()
        assertEquals(listOf("Basic", "499", "Validity : 6 Months"), texts(rows(plan)[0]).map { it.text.toString() })
        assertEquals(listOf("Premium", "899", "Validity : 12 Months"), texts(rows(plan)[1]).map { it.text.toString() })
        assertNull(shownDialog(download))

        System.setProperty(ApiServer.APP_VERSION_PROPERTY, "6")
        try {
            val newer = launch(PlanActivity::class.java)
            waitFor("plans after the Download dialog") { newer.binding.rvPlan.adapter?.itemCount == 2 }
            shownDialog(download)!!.click("Download")
            val view = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals("https://learnova.example/learnova.apk", view.dataString)
        } finally {
            System.clearProperty(ApiServer.APP_VERSION_PROPERTY)
        }
    }

    @Test
    fun purchaseRunsToCheckoutAndCompletesOnPaymentSuccess() {
        val plan = openPlans()
        rows(plan)[0].performClick()
        waitForDialog("Do you want to purchase a plan?").click("No")
        assertNull(dialog())

        rows(plan)[0].performClick()
        waitForDialog("Do you want to purchase a plan?").click("Yes")
        waitFor("the order") { plan.orderId.isNotEmpty() }
        assertEquals("order_1", plan.orderId)
        val checkout = shadowOf(app).nextStartedActivity
        assertEquals("com.razorpay.CheckoutActivity", checkout?.component?.className)
        assertEquals("", store.getString(Constants.PLAN_ID))

        plan.onPaymentSuccess("pay_test1")
        val standards = follow(StandardsActivity::class.java).intent
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            standards.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertEquals("1", store.getString(Constants.PLAN_ID))
    }

    @Test
    fun refusedUpdateShowsTheServersMessageAndClearsTheOrder() {
        val plan = openPlans()
        rows(plan)[1].performClick()
        waitForDialog("Do you want to purchase a plan?").click("Yes")
        waitFor("the order") { plan.orderId.isNotEmpty() }

        plan.onPaymentSuccess("")
        waitForDialog("Payment id is missing.").click("ok")
        assertEquals("", plan.orderId)
        plan.onPaymentSuccess("pay_test2")
        waitForDialog("Order not found.")
        assertEquals("", store.getString(Constants.PLAN_ID))
    }

    @Test
    fun paymentErrorShowsItsDescription() {
        val plan = openPlans()
        plan.onPaymentError(0, """{"error":{"code":"BAD_REQUEST_ERROR","description":"Payment failed"}}""")
        waitForDialog("Payment failed")
        assertEquals("", store.getString(Constants.PLAN_ID))
    }
}
