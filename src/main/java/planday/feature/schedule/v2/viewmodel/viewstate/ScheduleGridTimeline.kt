/*
 * Carries the grid's window dates, plus sets marking which dates are loading, salary-locked or
 * hiding shifts.
 */
package planday.feature.schedule.v2.viewmodel.viewstate

import java.time.LocalDate

data class ScheduleGridTimeline(
    val windowDates: List<LocalDate>,
    val loadingDates: Set<LocalDate>,
    val anchorDate: LocalDate,
    val currentDate: LocalDate,
    val salaryLockedDates: Set<LocalDate>,
    val shiftsHiddenDates: Set<LocalDate>,
)
