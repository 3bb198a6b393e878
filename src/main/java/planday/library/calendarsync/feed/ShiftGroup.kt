/*
 * Grouping key: one calendar per trimmed event location, possibly empty.
 */
package planday.library.calendarsync.feed

data class ShiftGroup(val department: String)
