package planday.shared.shared.mobile.timesheet.domain

import kotlinx.datetime.LocalDate
import planday.shared.shared.mobile.timesheet.domain.entities.request.EvaluateTimesheetRequestEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimesheetEntity

/**
 * Every result is typed Any?, so callers must check the runtime type before using what comes back.
 */
interface TimesheetRepository {
    suspend fun evaluateTimesheet(timesheet: EvaluateTimesheetRequestEntity): Any?

    suspend fun adjustTimesheet(
        evaluatedTimesheet: TimesheetEntity,
        date: LocalDate,
    ): Any?

    suspend fun fetchTimesheet(startPosition: Int, pageSize: Int): Any?
}
