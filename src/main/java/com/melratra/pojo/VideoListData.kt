/*
 * Mutable video record whose string fields all default to empty.
 */
package com.melratra.pojo

class VideoListData {
    var id:String = ""
    var title:String = ""
    var standard_id:String = ""
    var subject_id:String = ""
    var chapter_id:String = ""
    var video_link:String = ""
}
