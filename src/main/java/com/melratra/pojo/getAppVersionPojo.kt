/*
 * Success flag and version data are nullable but start non-null.
 */
package com.melratra.pojo

class getAppVersionPojo {
    var success: Boolean? = false
    var data: getAppVersionData? = getAppVersionData()
}
