/*
 * Declares the calendar operations sync needs: create-or-update, delete, and an account's calendar
 * IDs keyed by name.
 */
package planday.library.calendarsync.local

interface CalendarRegistry {
    fun upsertCalendar(accountName: String, color: Int, name: String, displayName: String): Long
    fun deleteCalendar(calendarId: Long, accountName: String)
    fun getCalendarIdsByName(accountName: String): Map<String, Long>
}
