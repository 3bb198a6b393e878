/*
 * Formats a number of minutes as hours and minutes text, with a null count treated as zero.
 */
package com.dorvofen.ui.utils.extensions

import com.dorvofen.ui.base.R
import com.dorvofen.ui.utils.PDStringBuilder
import planday.util.extensions.extensions.orZero

fun Int?.formatHoursAndMinutes(): PDStringBuilder {
    val minutes: Int = orZero % 60
    val hours = orZero / 60
    // For 135, hours is 2 and minutes is 15, giving "2", the hour abbreviation, a space, "15" and
    // the minute letter. For 45, only "45" and the minute letter appear.
    val conditionSatisfied = hours > 0
    val minutesString = minutes.toString()
    val hoursString = hours.toString()
    return if (conditionSatisfied) {
    hoursString.pdBuilder {
        addQuantity(R.string.PunchClockEntries_HoursAbbreviation, true)
        +" "
        +minutesString
        addQuantity(R.string.MinutesLetter, true)
    }
} else {
    minutesString.pdBuilder {
        addQuantity(R.string.MinutesLetter, true)
    }
}
}
