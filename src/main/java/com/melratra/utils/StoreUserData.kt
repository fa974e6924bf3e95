package com.melratra.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The user's stored settings, one SharedPreferences file, keyed by the names in Constants.
 */
class StoreUserData(context: Context) {
    private val pref: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * An unset key reads as "".
     */
    fun getString(key: String): String {
        return pref.getString(key, "") ?: ""
    }

    fun setString(key: String, value: String) {
        // apply() writes to disk in the background, but a getString right after already sees the
        // new value.
        pref.edit().putString(key, value).apply()
    }

    fun clearData() {
        // Every key goes, token and plan included, so the splash screen next opens login.
        pref.edit().clear().apply()
    }

    companion object {
        private const val PREF_NAME = "user_data"
    }
}
