/*
 * Serializable page of questions; each list element is Serializable too.
 */
package com.melratra.pojo

import java.io.Serializable

class TestQuestionList :Serializable{
    var total_page:Int = 0
    var base_url:String = ""
    var data:ArrayList<TestQuestionData> = ArrayList()
}
