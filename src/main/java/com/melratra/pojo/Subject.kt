/*
 * Wraps a list of subject entries with a total page count.
 */
package com.melratra.pojo

import java.util.ArrayList

class Subject {
    var total_page: Int = 0
    var data: ArrayList<SubjectListData> = ArrayList()
}
