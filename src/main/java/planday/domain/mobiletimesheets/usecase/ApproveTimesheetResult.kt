/*
 * Possible outcomes of approving a timesheet: success, a failure, or no network.
 */
package planday.domain.mobiletimesheets.usecase

sealed class ApproveTimesheetResult {

    object ApproveResult : ApproveTimesheetResult()
    object Error : ApproveTimesheetResult()
    object InternetError : ApproveTimesheetResult()
}
