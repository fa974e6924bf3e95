package com.melratra

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melratra.main.SplashActivity
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Not part of the test run: the README's start command. Opens the launcher as a new user would,
 * follows it to the screen it reaches and prints that screen's views.
 */
class StartApp : AppTest() {
    @Test
    fun start() {
        launch(SplashActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Robolectric records the splash's start request without opening it, so the intent is read
        // here and launched by hand.
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        waitFor("the screen to settle") { true }
        println("\n== ${screen.javaClass.simpleName} ==")
        show(screen.window.decorView, "")
    }

    private fun show(view: View, indent: String) {
        // A hidden view's whole subtree is skipped, children included.
        if (view.visibility != View.VISIBLE) return
        // getResourceEntryName throws for View.NO_ID, so views without an id print no name.
        val id = if (view.id != View.NO_ID) view.resources.getResourceEntryName(view.id) else ""
        // An empty field shows its hint instead, so input fields still print something.
        val text = (view as? TextView)?.let { if (it.text.isNullOrEmpty()) it.hint ?: "" else it.text } ?: ""
        // Views with neither an id nor text are not printed, but their children are still walked.
        if (id.isNotEmpty() || text.isNotEmpty()) println("$indent${view.javaClass.simpleName} $id ${if (text.isNotEmpty()) "\"$text\"" else ""}")
        if (view is ViewGroup) (0 until view.childCount).forEach { show(view.getChildAt(it), "$indent  ") }
    }
}
