/*
 * One subject entry, holding its id, its owning standard id and its name.
 */
package com.melratra.pojo

class SubjectListData {
    var id: String = ""
    var standard_id: String = ""
    var name: String = ""
}
