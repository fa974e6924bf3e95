/*
 * One note entry with its standard, subject and chapter ids, text fields, material selection and
 * pdf.
 */
package com.melratra.pojo

class NoteListData {
    var id: String = ""
    var standard_id: String = ""
    var subject_id: String = ""
    var chapter_id: String = ""
    var title: String = ""
    var name: String = ""
    var description: String = ""
    var selectMaterial: String = ""
    var pdf: String = ""
}
