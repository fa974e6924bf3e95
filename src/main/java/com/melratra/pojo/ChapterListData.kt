/*
 * Serializable chapter record with its identifiers, owning standard and subject ids, and a name.
 */
package com.melratra.pojo

import java.io.Serializable

class ChapterListData : Serializable {
    var mId: String = ""
    var id: String = ""
    var standard_id: String = ""
    var subject_id: String = ""
    var name: String = ""
}
