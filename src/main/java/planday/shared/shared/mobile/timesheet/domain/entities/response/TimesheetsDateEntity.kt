/*
 * Pairs one LocalDate with its timesheets, which may be null.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.response

import kotlinx.datetime.LocalDate

data class TimesheetsDateEntity(
    val date: LocalDate,
    val timesheets: List<TimesheetEntity>?,
)
