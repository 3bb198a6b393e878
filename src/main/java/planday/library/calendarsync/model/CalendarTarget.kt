/*
 * Pairs an account name with a calendar ID, as deleteCalendar takes them.
 */
package planday.library.calendarsync.model

data class CalendarTarget(
    val accountName: String,
    val calendarId: Long,
)
