/*
 * Holds one shift as a calendar entry: UTC millisecond bounds with a zone, optional recurrence
 * rule and exclusion dates, and a content hash.
 */
package planday.library.calendarsync.model

import java.time.ZoneId

data class ShiftEvent(
    val uid: String,
    val title: String,
    val description: String?,
    val location: String?,
    val startUtcMillis: Long,
    val endUtcMillis: Long,
    val timeZone: ZoneId,
    val isAllDay: Boolean,
    val contentHash: String,
    val rrule: String?,
    val exDates: ArrayList<*>,
)
