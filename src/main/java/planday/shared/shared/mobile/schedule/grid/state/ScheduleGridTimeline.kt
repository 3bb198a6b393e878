/*
 * Bundles a schedule grid's dates, anchor and current date with its loading, salary-locked and
 * shifts-hidden date sets.
 */
package planday.shared.shared.mobile.schedule.grid.state

import kotlinx.datetime.LocalDate

data class ScheduleGridTimeline(
    val dates: List<LocalDate>,
    val anchorDate: LocalDate,
    val currentDate: LocalDate,
    val loadingDates: Set<LocalDate>,
    val salaryLockedDates: Set<LocalDate>,
    val shiftsHiddenDates: Set<LocalDate>,
)
