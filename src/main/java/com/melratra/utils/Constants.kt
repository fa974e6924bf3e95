package com.melratra.utils

object Constants {

     /**
      * Must end with a slash so the relative api paths resolve beneath public/ rather than
      * replacing its last segment. The JVM system property melratra.api.url, when set, replaces
      * it (the API server stand-in in stubs/ sets it to its own address).
      */
     val URL: String = System.getProperty("melratra.api.url", "https://app.example/public/")
    /**
     * These are storage key names, not values; renaming one loses whatever was saved under the old
     * key.
     */
    const val USER_TOKEN = "USER_TOKEN"
    const val USER_FCM = "USER_FCM"
    const val USER_ID = "USER_ID"
    const val USER_NAME = "USER_NAME"
    const val USER_EMAIL = "USER_EMAIL"
    const val USER_LANGUAGE = "USER_LANGUAGE"
    const val PLAN_ID = "PLAN_ID"



}
