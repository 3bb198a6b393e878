package planday.util.extensions.extensions

import java.time.LocalTime

/**
 * A Singleton object to handle time formatting operations
 *
 * This object provides methods for formatting time ranges.
 */
object TimeFormatter {

    /**
     * Formats a pair of LocalTime objects into a formatted string based on user preferences.
     *
     * @param startTime The start time to format
     * @param endTime The end time to format
     * @return String A formatted string representing the time range (e.g., "10:00 AM - 2:00 PM")
     */
    fun formatRange(
        startTime: LocalTime?,
        endTime: LocalTime?
    ): String {
        // A null bound prints as "?", so a half-known range still renders, for example "9:00 - ?".
        val startTimeFormatted = startTime?.toFormattedTime() ?: "?"

        val endTimeFormatted = endTime?.toFormattedTime() ?: "?"

        return "%s - %s".format(startTimeFormatted, endTimeFormatted)
    }
}
