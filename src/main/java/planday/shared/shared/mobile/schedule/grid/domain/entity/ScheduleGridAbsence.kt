package planday.shared.shared.mobile.schedule.grid.domain.entity

import kotlinx.datetime.LocalDate

/**
 * Parsed absence as returned by the schedule grid.
 */
data class ScheduleGridAbsence(
    val id: Long,
    val endDate: LocalDate,
    val startDate: LocalDate,
    val hasEmployeeNote: Boolean,
    val status: ScheduleAbsenceStatus?,
    val requestedAccountNames: List<String>,
)
