/*
 * Wraps a list of test entries with a total page count and a base URL.
 */
package com.melratra.pojo

import java.util.ArrayList

class TestList {
    var total_page: Int = 0
    var base_url: String = ""
    var data: ArrayList<TestListData> = ArrayList()
}
