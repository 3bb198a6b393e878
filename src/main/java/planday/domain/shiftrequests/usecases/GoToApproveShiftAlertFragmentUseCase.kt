/*
 * Declares navigation to the approve-shift alert, given validated time sheets and a callback that
 * receives a nullable value.
 */
package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.entities.TimeSheetsValidateEntity

interface GoToApproveShiftAlertFragmentUseCase {
  fun navigateToApproveShiftAlertFragment(timesheets: TimeSheetsValidateEntity, onApproveButtonCallback: (Any?) -> Unit)
}
