/*
 * Serializable record pairing an Int selected value with a chapter name.
 */
package com.melratra.pojo

import java.io.Serializable

class SelectedListData : Serializable {
    var selected: Int = 0
    var chapter_name: String = ""
}
