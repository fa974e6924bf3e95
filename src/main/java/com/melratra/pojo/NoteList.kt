/*
 * Wraps a list of note entries with a page count and a base URL.
 */
package com.melratra.pojo

import java.util.ArrayList

class NoteList {
    var total_page: Int = 0
    var base_url: String = ""
    var data: ArrayList<NoteListData> = ArrayList()
}
