/*
 * Holds a nullable version string that stays null until assigned.
 */
package com.melratra.pojo

class getAppVersionData {
    var app_version: String? = null
}
