/*
 * Holds a page count and a growable list of video entries.
 */
package com.melratra.pojo

class VideoList {
    var total_page:Int = 0
    var data:ArrayList<VideoListData> = ArrayList()
}
