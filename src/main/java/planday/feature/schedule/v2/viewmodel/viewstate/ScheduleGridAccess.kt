/*
 * Groups permission flags for creating and publishing shifts and for viewing and editing notes.
 */
package planday.feature.schedule.v2.viewmodel.viewstate

data class ScheduleGridAccess(
    val canCreateShift: Boolean,
    val canPublishShift: Boolean,
    val canViewNotes: Boolean,
    val canEditNotes: Boolean,
)
