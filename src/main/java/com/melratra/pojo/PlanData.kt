/*
 * One plan entry; the amount is a string that defaults to "0.0" rather than empty.
 */
package com.melratra.pojo

class PlanData {
    var id: Int = 0
    var plan_name: String = ""
    var amount: String = "0.0"
    var period: String = ""
}
