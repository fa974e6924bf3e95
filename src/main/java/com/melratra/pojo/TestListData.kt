/*
 * One test entry with its standard, subject and chapter ids, name, material selection and pdf.
 */
package com.melratra.pojo

class TestListData {
    var id: String = ""
    var standard_id: String = ""
    var subject_id: String = ""
    var chapter_id: String = ""
    var name: String = ""
    var select_material: String = ""
    var pdf: String = ""
}
