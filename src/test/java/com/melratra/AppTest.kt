package com.melratra

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.melratra.utils.API
import com.melratra.utils.Constants
import com.melratra.utils.RetrofitHelper
import com.melratra.utils.StoreUserData
import java.lang.reflect.Proxy
import java.net.ServerSocket
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit

/**
 * Runs the app's screens under Robolectric against the API server stand-in from stubs/, which is
 * started before Constants.URL is first read.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val store: StoreUserData get() = StoreUserData(app)

    @Before
    fun startServer() {
        // Retrofit posts its answers to the main looper only where the VM reads as a device's.
        System.setProperty("java.vm.name", "Dalvik")
        // Started before every test, ahead of any read of Constants.URL.
        ApiServer.start()
        // Each test begins signed out with no plan.
        store.clearData()
    }

    /**
     * The field is static (it is set with a null receiver). Setting it makes RetrofitHelper use
     * the API object given here.
     */
    private val apiService = RetrofitHelper::class.java.getDeclaredField("apiService").apply { isAccessible = true }

    /**
     * Until the test ends, the app's [calls] (all, if none is named) go to a port where nothing
     * listens, as when its server can't be reached; returns the message the app then shows.
     */
    fun serverDown(vararg calls: String): String {
        // The port is free when it is taken and is released at once, so connecting to it is
        // refused.
        val port = ServerSocket(0).use { it.localPort }
        val down = Retrofit.Builder().baseUrl("http://127.0.0.1:$port/").build().create(API::class.java)
        val up = RetrofitHelper(app).api()
        // Named methods go to the refused port and all others to the normal server. With no names
        // given, every call fails.
        apiService.set(null, Proxy.newProxyInstance(API::class.java.classLoader, arrayOf(API::class.java)) { _, method, args ->
            method.invoke(if (calls.isEmpty() || method.name in calls) down else up, *args.orEmpty())
        })
        // This matches the text of the connection failure that the app then shows.
        return "Failed to connect to /127.0.0.1:$port"
    }

    /** The app's next call builds its API on the stand-in again. */
    @After
    fun serverUp() {
        apiService.set(null, null)
    }

    /** Runs the main looper, where Retrofit posts its answers, until [done] holds. */
    fun waitFor(what: String, done: () -> Boolean) {
        // Gives up after 15 seconds.
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // The sleep lets the network thread finish before the looper runs again.
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /** Logs in through the server as the app does and stores what LoginActivity stores. */
    fun signIn(email: String, password: String) {
        val body = FormBody.Builder().add("email", email).add("password", password).build()
        val request = Request.Builder().url(Constants.URL + "api/v1/login").post(body).build()
        val data = OkHttpClient().newCall(request).execute().use {
            JSONObject(it.body()!!.string()).getJSONObject("data")
        }
        store.setString(Constants.USER_TOKEN, data.getString("token"))
        store.setString(Constants.USER_ID, data.getString("user_id"))
        store.setString(Constants.PLAN_ID, data.getString("plan_id"))
    }

    /**
     * setup() takes the activity through create, start and resume, as a launch would.
     */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

    /** The next activity the app started, or fails naming [cls] as the one expected. */
    fun nextStarted(cls: Class<*>): Intent {
        // Reading nextStartedActivity removes it, so each started intent can be checked once.
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("nothing started, expected ${cls.simpleName}")
        assertEquals(cls.name, intent.component!!.className)
        return intent
    }

    /** Waits for the next started activity and opens it as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> follow(cls: Class<T>): T {
        var intent: Intent? = null
        // The intent is kept while waiting, because reading it also removes it.
        waitFor("${cls.simpleName} to start") { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        assertEquals(cls.name, intent!!.component!!.className)
        return launch(cls, intent!!)
    }

    /** Lays [rv] out once it holds [count] rows and returns their view holders. */
    fun holders(rv: RecyclerView, count: Int): List<RecyclerView.ViewHolder> {
        waitFor("$count rows") { rv.adapter?.itemCount == count }
        // Rows get view holders only after a layout at a real size. At 1080x1920 any row beyond
        // the screen would come back null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return (0 until count).map { rv.findViewHolderForAdapterPosition(it)!! }
    }

    fun rows(rv: RecyclerView, count: Int): List<View> = holders(rv, count).map { it.itemView }

    fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /**
     * A dialog already dismissed counts as none.
     */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Waits for a dialog showing [message]. */
    fun waitForDialog(message: String): Dialog {
        waitFor("dialog \"$message\"") { dialog()?.findViewById<TextView>(R.id.tvMessage)?.text?.toString() == message }
        return dialog()!!
    }

    fun Dialog.click(button: String) {
        // Only a visible TextView with exactly this text is clicked. The looper then runs so the
        // click handler finishes before the caller checks anything.
        texts(window!!.decorView).first { it.text.toString() == button && it.visibility == View.VISIBLE }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
