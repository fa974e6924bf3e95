/*
 * One notification, with its id, title, detail text and creation time, all stored as strings.
 */
package com.melratra.pojo

class NotificationData {
    var id: String = ""
    var title: String = ""
    var detail: String = ""
    var created_at: String = ""
}
