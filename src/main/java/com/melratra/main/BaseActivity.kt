/*
 * Gives every screen a shared base: edge-to-edge light-mode setup, a result launcher, dialog
 * helpers and system-bar padding. Subclasses must assign activity and storeUserData in their own
 * onCreate, because every dialog helper builds its dialog from activity, and a lateinit read
 * before assignment throws. Alerts and progress dialogs are built fresh on each call and cannot be
 * cancelled, so only their own button or dismissProgress closes them.
 */
package com.melratra.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.melratra.controls.CustomDialog
import com.melratra.controls.CustomProgressDialog
import com.melratra.utils.BetterActivityResult
import com.melratra.utils.StoreUserData

open class BaseActivity : AppCompatActivity() {
    /**
     * Assigned by each subclass to itself; the dialog helpers pass it to the dialog constructors.
     */
    lateinit var activity: AppCompatActivity
    lateinit var storeUserData: StoreUserData
    /**
     * Replaced on every showProgress call, so dismissProgress closes only the most recent progress
     * dialog.
     */
    private lateinit var progressDialog: CustomProgressDialog
    lateinit var alert: CustomDialog

    /**
     * Runs from each subclass's super.onCreate, so every screen draws edge to edge in light mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    /**
     * Registered as a property initializer, so it exists once the constructor ends, before
     * onCreate runs.
     */
    protected val activityLauncher: BetterActivityResult<Intent, ActivityResult> =
        BetterActivityResult.registerActivityForResult(this)

    fun showAlert(message: String) {
        alert = CustomDialog(activity)
        // With cancelling off, back presses and outside taps leave the dialog open until ok is
        // pressed.
        alert.setCancelable(false)
        alert.show()
        alert.setMessage(message)
        alert.setPositiveButton("ok") {
            alert.dismiss()
        }
    }


    fun showAlert(message: String, finish: Boolean) {
        alert = CustomDialog(activity)
        alert.setCancelable(false)
        alert.show()
        alert.setMessage(message)
        alert.setPositiveButton("ok") {
            alert.dismiss()
            if (finish) {
                finish()
            }
        }
    }

    /**
     * The target screen opens only when finish is true; the current activity stays on the back
     * stack either way.
     */
    fun showAlert(message: String, finish: Boolean, c: Class<*>) {
        alert = CustomDialog(activity)
        alert.setCancelable(false)
        alert.show()
        alert.setMessage(message)
        alert.setPositiveButton("ok") {
            alert.dismiss()
            if (finish) {
                startActivity(Intent(activity, c))
            }
        }
    }

    fun showAlert(title: String, message: String) {
        alert = CustomDialog(activity)
        alert.setCancelable(false)
        alert.show()
        alert.setTitle(title)
        alert.setMessage(message)
        alert.setPositiveButton("ok") {
            alert.dismiss()
        }
    }


    fun showProgress() {
        progressDialog = CustomProgressDialog(activity)
        progressDialog.setCancelable(false)
        progressDialog.show()

    }

    fun dismissProgress() {
        // The check lets screens call this even when showProgress never ran, instead of throwing.
        if (::progressDialog.isInitialized) {
            progressDialog.dismiss()
        }
    }


    fun showProgress(message: String) {
        progressDialog = CustomProgressDialog(activity)
        progressDialog.setCancelable(false)
        progressDialog.setTitle(message)
        progressDialog.show()
    }

    /**
     * The root's padding is replaced by the system bar sizes. The insets are returned unconsumed,
     * so child views still receive them.
     */
    protected open fun setupWindowInsets(rootView: View) {
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

}
