/*
 * Wraps a list of notification entries with a total page count.
 */
package com.melratra.pojo

import java.util.ArrayList

class NotificationList {
    var total_page: Int = 0
    var data: ArrayList<NotificationData> = ArrayList()
}
