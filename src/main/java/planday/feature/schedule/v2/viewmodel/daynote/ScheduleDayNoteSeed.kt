/*
 * Starting values for the day note editor; its notes are the trimmed baseline for change checks.
 */
package planday.feature.schedule.v2.viewmodel.daynote

import java.time.LocalDate

data class ScheduleDayNoteSeed(
    val date: LocalDate,
    val departmentId: Long,
    val dayNote: String,
    val managerNote: String,
    val canEditNotes: Boolean,
)
