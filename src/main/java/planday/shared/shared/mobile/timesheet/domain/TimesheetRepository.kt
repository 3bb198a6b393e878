/*
 * Declares the suspend contract for paging timesheets, sending one out for evaluation and
 * submitting an adjusted timesheet for a given date, so callers must invoke it from a coroutine.
 */
package planday.shared.shared.mobile.timesheet.domain

import kotlinx.datetime.LocalDate
import planday.shared.shared.mobile.timesheet.domain.entities.request.EvaluateTimesheetRequestEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.EvaluatedTimesheetEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimesheetEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimesheetsEntity

/**
 * Fetches, evaluates and approves timesheets through the mobile timesheets service.
 */
interface TimesheetRepository {
    suspend fun evaluateTimesheet(timesheet: EvaluateTimesheetRequestEntity): EvaluatedTimesheetEntity

    /**
     * Returns Unit, so the result of the adjustment is never handed back to the caller.
     */
    suspend fun adjustTimesheet(
        evaluatedTimesheet: TimesheetEntity,
        date: LocalDate,
    )

    suspend fun fetchTimesheet(startPosition: Int, pageSize: Int): TimesheetsEntity
}
