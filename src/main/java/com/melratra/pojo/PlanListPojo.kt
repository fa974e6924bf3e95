/*
 * Wraps a plain list of plan entries, with no paging fields at all.
 */
package com.melratra.pojo

import java.util.ArrayList

class PlanListPojo {
    var data: ArrayList<PlanData> = ArrayList()
}
