/*
 * Checks how screens use the server: a paged notification list fetched with the signed-in token, a
 * rejected token that clears the session and returns to login, and no connection, where an alert
 * appears and the list stays empty.
 */
package com.melratra

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import com.melratra.main.LoginActivity
import com.melratra.main.NotificationActivity
import com.melratra.main.StandardsActivity
import com.melratra.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Calls through RetrofitHelper with the token, an expired session and no connection. */
class NetworkTest : AppTest() {


    @Test
    fun notificationsListedPageByPageWithTheToken() {
        signIn("asha@example.com", "asha1234")
        launch(StandardsActivity::class.java).binding.ivNotification.performClick()
        val rv = follow(NotificationActivity::class.java).binding.rvNotificationList
        // The first page fills ten rows.
        val first = rows(rv, 10)[0]
        assertEquals(listOf("Exams", "Term exams start next month. Good luck!", "2024-06-23 10:00:00"),
            listOf(text(first, R.id.tvNotificationTitle), text(first, R.id.tvDescription), text(first, R.id.tvTime)))

        // Scrolling toward the end makes the screen ask for the next page. Idling one second lets
        // that call and its posted answer run, after which twelve rows are expected.
        rv.scrollBy(0, 400)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("Welcome", text(rows(rv, 12)[11], R.id.tvNotificationTitle))
    }

    @Test
    fun unknownTokenShowsSessionExpiredAndReturnsToLogin() {
        store.setString(Constants.USER_TOKEN, "Bearer nope")
        store.setString(Constants.PLAN_ID, "1")
        launch(StandardsActivity::class.java)
        waitForDialog("Session expired. Please log in again.").click("Ok")
        val login = nextStarted(LoginActivity::class.java)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            login.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        // StoreUserData reads a cleared key as "", so two empty values show that the session was
        // wiped.
        assertEquals(listOf("", ""), listOf(store.getString(Constants.USER_TOKEN), store.getString(Constants.PLAN_ID)))
    }

    @Test
    fun offlineShowsTheInternetAlertAndSendsNoRequest() {
        signIn("asha@example.com", "asha1234")
        // With no active network, Utils.isOnline returns false before any request is made.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val standards = launch(StandardsActivity::class.java)
        val alert = waitForDialog("Please check your internet connection")
        // An answer from the server would fill the list within this time.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The adapter exists but holds no rows, so no answer ever filled it.
        assertEquals(0, standards.binding.rvStandardList.adapter!!.itemCount)
        alert.click("ok")
        assertNull(dialog())
    }
}
