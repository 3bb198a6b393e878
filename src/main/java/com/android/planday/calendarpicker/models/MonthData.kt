/*
 * Holds one month's number, year, date and label; every field has a default and can be reassigned.
 */
package com.android.planday.calendarpicker.models

import java.util.Date

data class MonthData(var month: Int = 0, var year: Int = 0, var date: Date = Date(), var label: String = "") {
    override fun toString(): String {
        return "MonthDescriptor {label = $label'month = $month, year = $year}"
    }

    companion object {
    }
}
