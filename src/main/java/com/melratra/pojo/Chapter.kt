/*
 * Holds a page count, chapter entries and selected-chapter records, all serializable.
 */
package com.melratra.pojo

import java.io.Serializable
import java.util.ArrayList

class Chapter : Serializable {
    var total_page: Int = 0
    var data: ArrayList<ChapterListData> = ArrayList()
    var selected: ArrayList<SelectedListData> = ArrayList()
}
