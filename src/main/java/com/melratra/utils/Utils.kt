/*
 * Small helpers shared by screens: a connectivity check, the alert shown when that check fails,
 * and a blank-text test for input fields.
 */
package com.melratra.utils

import android.content.Context
import android.net.ConnectivityManager
import android.widget.TextView
import com.melratra.controls.CustomDialog

object Utils {

    fun isOnline(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the info is null, and the comparison yields false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    fun internetAlert(context: Context) {
        val dialog = CustomDialog(context)
        // The dialog can't be cancelled, so only the ok button closes it.
        dialog.setCancelable(false)
        dialog.show()
        dialog.setMessage("Please check your internet connection")
        dialog.setPositiveButton("ok") {
            dialog.dismiss()
        }
    }

    /**
     * True when the view holds nothing but blanks.
     */
    fun isEmpty(textView: TextView): Boolean {
        return textView.text.toString().trim().isEmpty()
    }
}
