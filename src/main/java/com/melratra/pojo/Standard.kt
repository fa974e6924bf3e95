/*
 * Wraps a list of standard entries with a total page count.
 */
package com.melratra.pojo

import java.util.ArrayList

class Standard {
    var total_page: Int = 0
    var data: ArrayList<StandardListData> = ArrayList()
}
