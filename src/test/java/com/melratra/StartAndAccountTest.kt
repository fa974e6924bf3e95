package com.melratra

import android.os.Looper
import com.melratra.main.LoginActivity
import com.melratra.main.PlanActivity
import com.melratra.main.SplashActivity
import com.melratra.main.StandardsActivity
import com.melratra.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class StartAndAccountTest : AppTest() {

    private fun splashOpens(cls: Class<*>) {
        val splash = launch(SplashActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        nextStarted(cls)
        assertEquals(true, splash.isFinishing)
    }

    @Test
    fun launcherRoutesByWhatIsStored() {
        splashOpens(LoginActivity::class.java)
        store.setString(Constants.USER_TOKEN, "Bearer x")
        splashOpens(PlanActivity::class.java)
        store.setString(Constants.PLAN_ID, "1")
        splashOpens(StandardsActivity::class.java)
    }

    @Test
    fun loginStoresTheSessionAndOpensStandards() {
        val login = launch(LoginActivity::class.java)
        login.binding.etEmail.setText("asha@example.com")
        login.binding.etPassword.setText("asha1234")
        login.binding.btnLogin.performClick()
        follow(StandardsActivity::class.java)
        assertEquals("asha@example.com", store.getString(Constants.USER_EMAIL))
        assertEquals("1", store.getString(Constants.PLAN_ID))
    }
}
