/*
 * Mutable, Java-serializable record for one test question; Int fields start at 0 and String fields
 * start empty until assigned.
 */
package com.melratra.pojo

import java.io.Serializable

/**
 * Java serialization needs every field type to be serializable, and all fields here are Int or
 * String.
 */
class TestQuestionData : Serializable {
    var isMcq:Int = 0
    var score:Int = 0
    var totalQuestion:String = ""
    var selected_option:String = ""
    var id:String = ""
    var standard_id:String = ""
    var subject_id:String = ""
    var chapter_id:String = ""
    var test_id:String = ""
    var question:String = ""
    var option_a:String = ""
    var option_b:String = ""
    var option_c:String = ""
    var option_d:String = ""
    var right_option:String = ""
    var image_option_a:String = ""
    var image_option_b:String = ""
    var image_option_c:String = ""
    var image_option_d:String = ""
    var question_image:String = ""
    var answer:String = ""
    var answer_pdf:String = ""
}
