/*
 * Outcomes of updating a timesheet; on success it carries the timesheet entity that the repository
 * handed back.
 */
package planday.domain.mobiletimesheets.usecase

import planday.domain.mobiletimesheets.data.TimesheetListItemEntity

sealed class UpdateTimesheetResult {

    data class UpdatedTimesheetResult(val timesheetEntity: TimesheetListItemEntity) : UpdateTimesheetResult()
    object Error : UpdateTimesheetResult()
    object InternetError : UpdateTimesheetResult()
}
