/*
 * Describes one absence for the schedule grid by id, date range and status, where policy name and
 * duration may be null.
 */
package planday.feature.schedule.v2.viewmodel.viewstate

import java.time.LocalDate

data class ScheduleGridAbsenceViewState(
    val id: String,
    /** Range start date. */
    val startDate: LocalDate,
    /** Range end date. */
    val endDate: LocalDate,
    val policyName: String?,
    val durationDays: Int?,
    val status: ScheduleGridAbsenceStatus,
    val hasNote: Boolean,
)
