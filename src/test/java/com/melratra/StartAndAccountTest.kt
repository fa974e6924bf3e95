/*
 * Drives the first screens through their controls against the test server: where the splash screen
 * sends each kind of stored session, login and its checks, sign-up, the forgot-password request,
 * the standards list and logging out. Each test starts with preferences cleared by AppTest, so
 * stored values come only from what the test or the app writes. Input checks are exercised in the
 * order the screens run them, and each alert is dismissed before the next press.
 */
package com.melratra

import android.content.Intent
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.melratra.main.ChapterActivity1
import com.melratra.main.ForgotPasswordActivity
import com.melratra.main.LoginActivity
import com.melratra.main.PlanActivity
import com.melratra.main.SignUpActivity
import com.melratra.main.SplashActivity
import com.melratra.main.StandardsActivity
import com.melratra.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class StartAndAccountTest : AppTest() {

    /**
     * Idling two seconds of main-looper time lets the splash screen's delayed hand-over run. The
     * helper then asserts which activity was started and that the splash finished itself.
     */
    private fun splashOpens(cls: Class<*>) {
        val splash = launch(SplashActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        nextStarted(cls)
        assertEquals(true, splash.isFinishing)
    }

    @Test
    fun launcherRoutesByWhatIsStored() {
        // Setting another night mode first means the check after the splash can only pass if the
        // app set MODE_NIGHT_NO.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        splashOpens(LoginActivity::class.java)
        assertEquals("the app's screens are light", AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        // The steps build on one another: nothing stored leads to login, a token alone leads to
        // plans, and a token with a plan id leads to standards.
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
        // Logging in with an account the server holds with plan 1 stores its email and that plan
        // id.
        assertEquals("asha@example.com", store.getString(Constants.USER_EMAIL))
        assertEquals("1", store.getString(Constants.PLAN_ID))
    }

    /** Presses [button] and dismisses the alert that must follow with [message]. */
    private fun alertsOn(button: View, message: String) {
        button.performClick()
        waitForDialog(message).click("ok")
    }

    @Test
    fun loginRefusesMistakesAndShowsThePassword() {
        val login = launch(LoginActivity::class.java)
        // Empty email is checked before password, and both before any server call. The wrong
        // password fails only at the server, whose message is shown.
        alertsOn(login.binding.btnLogin, "Please enter email")
        login.binding.etEmail.setText("asha@example.com")
        alertsOn(login.binding.btnLogin, "Please enter password")
        login.binding.etPassword.setText("wrong")
        alertsOn(login.binding.btnLogin, "Invalid email or password.")
        assertEquals("", store.getString(Constants.USER_TOKEN))
        // A refused login stores no token and opens no screen.
        assertNull(shadowOf(app).nextStartedActivity)

        assertTrue(login.binding.etPassword.transformationMethod is PasswordTransformationMethod)
        // Each press toggles the password between hidden and shown.
        login.binding.passwordVisible.performClick()
        assertFalse(login.binding.etPassword.transformationMethod is PasswordTransformationMethod)
        login.binding.passwordVisible.performClick()
        assertTrue(login.binding.etPassword.transformationMethod is PasswordTransformationMethod)
    }

    @Test
    fun loginWithoutAPlanOpensPlans() {
        val login = launch(LoginActivity::class.java)
        login.binding.etEmail.setText("ravi@example.com")
        login.binding.etPassword.setText("ravi1234")
        login.binding.btnLogin.performClick()
        follow(PlanActivity::class.java)
        // This account has no plan, so the plan id stays empty and the plan screen opens instead
        // of standards.
        assertEquals("2", store.getString(Constants.USER_ID))
        assertEquals("", store.getString(Constants.PLAN_ID))
    }

    @Test
    fun signUpRegistersAndGoesBackToLogin() {
        // A fresh address per run lets the first sign-up succeed. The server then holds that
        // account, so the second sign-up with the same address is refused.
        val email = "new${System.nanoTime()}@example.com"
        fun signUp(): SignUpActivity {
            launch(LoginActivity::class.java).binding.tvSignUp.performClick()
            return follow(SignUpActivity::class.java).apply {
                binding.etFirstName.setText("Mira")
                binding.etLastName.setText("Shah")
                binding.etEmail.setText(email)
                binding.etPassword.setText("mira1234")
                binding.etConfirmPassword.setText("mira1234")
                binding.btnSignUp.performClick()
            }
        }
        val first = signUp()
        waitForDialog("Registered successfully. Please log in.").click("ok")
        // Success closes the sign-up screen and leaves login in front. A refusal keeps the sign-up
        // screen open.
        assertTrue(first.isFinishing)

        val again = signUp()
        waitForDialog("The email has already been taken.").click("ok")
        assertFalse(again.isFinishing)
    }

    @Test
    fun signUpRefusesEmptyFieldsAndPasswordsThatDiffer() {
        val signUp = launch(SignUpActivity::class.java)
        with(signUp.binding) {
            // Each round presses sign-up with the current field still empty, expects its message,
            // then fills the field, so the next press reaches the next check. The list order is
            // the order in which the screen checks its fields.
            listOf(
                etFirstName to "Please enter first name",
                etLastName to "Please enter last name",
                etEmail to "Please enter email",
                etPassword to "Please enter password",
                etConfirmPassword to "Please enter confirm password"
            ).forEach { (field, message) ->
                alertsOn(btnSignUp, message)
                // Both password fields get the same text, so the mismatch check is reached only
                // after the change below.
                field.setText(if (field == etEmail) "mira@example.com" else "mira1234")
            }
            etConfirmPassword.setText("mira4321")
            alertsOn(btnSignUp, "Password and confirm password do not match")
            assertNull(shadowOf(app).nextStartedActivity)
            assertFalse(signUp.isFinishing)
            tvLogin.performClick()
        }
        assertTrue(signUp.isFinishing)
    }

    @Test
    fun forgotPasswordGivesTheServersAnswer() {
        launch(LoginActivity::class.java).binding.tvForgotPsw.performClick()
        val forgot = follow(ForgotPasswordActivity::class.java)
        alertsOn(forgot.binding.btnSubmit, "Please enter email")
        forgot.binding.etEmail.setText("nobody@example.com")
        alertsOn(forgot.binding.btnSubmit, "No account found with this email.")
        forgot.binding.etEmail.setText("asha@example.com")
        alertsOn(forgot.binding.btnSubmit, "A link to reset your password has been sent to asha@example.com.")
    }

    @Test
    fun standardsListsTheServersStandardsAndARowOpensItsChapters() {
        signIn("asha@example.com", "asha1234")
        val rv = launch(StandardsActivity::class.java).binding.rvStandardList
        waitFor("4 standards") { rv.adapter?.itemCount == 4 }
        // Without a measure and layout pass, the list has no view holders to find.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        val rows = (0 until 4).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("Standard 9", "Standard 10", "Standard 11", "Standard 12"),
            rows.map { it.findViewById<TextView>(R.id.tvStandard).text.toString() })
        // The second row opens chapters with "2" as id and "4" as subject_id.
        rows[1].performClick()
        val chapters = nextStarted(ChapterActivity1::class.java)
        assertEquals("2", chapters.getStringExtra("id"))
        assertEquals("4", chapters.getStringExtra("subject_id"))
    }

    @Test
    fun logOutAsksFirstThenClearsTheSession() {
        signIn("asha@example.com", "asha1234")
        val standards = launch(StandardsActivity::class.java)
        waitFor("standards") { standards.binding.rvStandardList.adapter?.itemCount == 4 }
        standards.binding.ivLogOut.performClick()
        waitForDialog("Are you sure you want to logout?").click("No")
        // Answering No keeps the session and starts nothing.
        assertEquals("1", store.getString(Constants.PLAN_ID))
        assertNull(shadowOf(app).nextStartedActivity)

        standards.binding.ivLogOut.performClick()
        waitForDialog("Are you sure you want to logout?").click("Yes")
        // Yes wipes the token and the plan id, and it opens login with FLAG_ACTIVITY_CLEAR_TASK
        // set.
        assertEquals("", store.getString(Constants.USER_TOKEN))
        assertEquals("", store.getString(Constants.PLAN_ID))
        val login = nextStarted(LoginActivity::class.java)
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
