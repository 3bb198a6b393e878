/*
 * Builds a one-line "start - end" label for a break editor time span, and returns an empty string
 * when the span has no end.
 */
package planday.features.breakeditor.util

import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.formatDateWithPattern

import java.util.Date

object BreakEditorDateFormatter {

    fun formatDateRange(
        startDateTime: Date,
        endDateTime: Date?
    ): String {
        if (endDateTime == null) return ""

        // The two days are compared by their DATE_MONTH_YEAR text. When they match, the end side
        // uses TWENTY_FOUR_FULL instead of repeating the start's weekday pattern.
        val sameDate = startDateTime.formatDateWithPattern(OutputDatePattern.DATE_MONTH_YEAR) ==
            endDateTime.formatDateWithPattern(OutputDatePattern.DATE_MONTH_YEAR)

        return startDateTime.formatDateWithPattern(OutputDatePattern.WEEK_DAY_LITERAL_MONTH_DATE_TIME) +
            " - " +
            endDateTime.formatDateWithPattern(
                if (sameDate)
                    OutputDatePattern.TWENTY_FOUR_FULL
                else OutputDatePattern.WEEK_DAY_LITERAL_MONTH_DATE_TIME
            )
    }
}
