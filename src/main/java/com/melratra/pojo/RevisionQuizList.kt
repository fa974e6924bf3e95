/*
 * Serializable wrapper around one DataBean page, plus a page count and a base URL.
 */
package com.melratra.pojo

import java.io.Serializable

class RevisionQuizList : Serializable {

    var data: DataBean = DataBean()
    var total_page: Int = 0
    var base_url: String = ""
}
