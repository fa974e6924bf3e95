/*
 * One standard entry that holds only an id and a name.
 */
package com.melratra.pojo

class StandardListData {
    var id: String = ""
    var name: String = ""
}
