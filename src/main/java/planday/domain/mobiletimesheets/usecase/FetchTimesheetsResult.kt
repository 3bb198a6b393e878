/*
 * Outcomes of fetching timesheet dates; Error and PaginatedError tell a failed first load apart
 * from a failed next page.
 */
package planday.domain.mobiletimesheets.usecase

import planday.domain.mobiletimesheets.data.TimesheetDateEntity

sealed class FetchTimesheetsResult {

    data class TimesheetsResult(val timesheetDatesEntity: ArrayList<TimesheetDateEntity>, val isMoreDataAvailable: Boolean) : FetchTimesheetsResult()
    object Error : FetchTimesheetsResult()
    object PaginatedError : FetchTimesheetsResult()
    object InternetError : FetchTimesheetsResult()
}
