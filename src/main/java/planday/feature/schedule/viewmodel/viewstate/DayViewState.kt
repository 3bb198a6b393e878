/*
 * Holds preformatted text and flags for one day cell. dayLabelBuilder is a body property, so it is
 * left out of equals, hashCode and copy, and it is rebuilt from monthShort and dayOfMonth.
 */
package planday.feature.schedule.viewmodel.viewstate

import com.dorvofen.ui.utils.PDStringBuilder
import planday.feature.schedule.R

data class DayViewState(
    val dayOfWeekShort: String,
    val monthShort: String,
    val dayOfMonth: String,
    val dailyNote: String?,
    val isCurrentDay: Boolean,
    val firstDayOfMonthText: String?,
    val hasShift: Boolean,
    val hasSpaceForDailyNoteIcon: Boolean,
) {
    // Daily note headline followed by "(<month> <day>)"
    val dayLabelBuilder = PDStringBuilder().apply {
        addQuantity(R.string.Schedule_DailyNote_Headline, false)
        addString(" ")
        // For example, monthShort "Mar" and dayOfMonth "4" give "(Mar 4)".
        addString(buildString {
            append("(")
            append(monthShort)
            append(" ")
            append(dayOfMonth)
            append(")")
        })
    }
}
