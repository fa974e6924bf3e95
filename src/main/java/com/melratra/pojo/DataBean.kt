/*
 * Holds one page of revision questions, along with the fields that place that page within a larger
 * listing. The outer class carries the current and last page numbers, the from and to item range,
 * the page size, the total, and the first, last, previous and next page URLs. The nested class
 * holds each question's text, four text options and four image options, answer data, and
 * per-question selection and score state. Both classes are serializable, so a whole page can be
 * passed around as one object.
 */
package com.melratra.pojo

import java.io.Serializable
import java.util.ArrayList

class DataBean : Serializable {
    var current_page: Int = 0
    var first_page_url: String = ""
    var from: Int = 0
    var last_page: Int = 0
    var last_page_url: String = ""
    var next_page_url: String = ""
    var path: String = ""
    var per_page: Int = 0
    var prev_page_url: String = ""
    var to: Int = 0
    var total: Int = 0
    var data: ArrayList<RevisionDataBean> = ArrayList()

    class RevisionDataBean : Serializable {
        var id: String = ""
        var standard_id: String = ""
        var subject_id: String = ""
        var chapter_id: String = ""
        var test_id: String = ""
        var question: String = ""
        var option_a: String = ""
        var option_b: String = ""
        var option_c: String = ""
        var option_d: String = ""
        var right_option: String = ""
        var created_at: String = ""
        var updated_at: String = ""
        var image_option_a: String = ""
        var image_option_b: String = ""
        var image_option_c: String = ""
        var image_option_d: String = ""
        var question_image: String = ""
        var answer: String = ""
        var answer_pdf: String = ""
        var totalQuestion: String = ""
        var selected_option: String = ""

        var score: Int = 0
        var isMcq: Int = 0
    }
}
