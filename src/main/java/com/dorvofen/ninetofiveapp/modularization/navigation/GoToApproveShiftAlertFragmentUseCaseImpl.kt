/*
 * Shows the approve-shift alert for a set of timesheet validation results. Each timesheet entity
 * is converted, the converted list goes into the fragment's arguments, and the caller's callback
 * is attached as the fragment's conflicts listener before navigating.
 */
package com.dorvofen.ninetofiveapp.modularization.navigation

import android.os.Bundle
import com.dorvofen.ninetofiveapp.models.network.extensions.toTimeSheetObjectValidate
import com.dorvofen.ninetofiveapp.ui.fragments.overview.ApproveShiftAlertFragment
import com.dorvofen.ui.navigation.Navigator
import planday.domain.shiftrequests.entities.TimeSheetValidateItemEntity
import planday.domain.shiftrequests.entities.TimeSheetsValidateEntity
import planday.domain.shiftrequests.usecases.GoToApproveShiftAlertFragmentUseCase
import unnamed.RxErrorConsumer

class GoToApproveShiftAlertFragmentUseCaseImpl(
    private val navigator: Navigator
) : GoToApproveShiftAlertFragmentUseCase {
    override fun navigateToApproveShiftAlertFragment(
        timesheetValidateEntity: TimeSheetsValidateEntity,
        solveShiftListener: (Any?) -> Unit
    ) {
        // Each element is cast to TimeSheetValidateItemEntity, so any other element type throws
        // ClassCastException before anything is shown.
        val timeSheets =
            timesheetValidateEntity.timeSheets.map { (it as TimeSheetValidateItemEntity).toTimeSheetObjectValidate() }

        val fragment = ApproveShiftAlertFragment().apply {
            arguments = Bundle().apply {
                // Copied into an ArrayList because putSerializable needs a Serializable value, and
                // the List returned by map is not declared to be one.
                putSerializable("TimeSheetObjectValidate", ArrayList(timeSheets))
                putBoolean("is_duty", false)
            }
            // The callback lives only on this fragment object, not in its arguments.
            conflictsListener = RxErrorConsumer(solveShiftListener)
        }

        navigator.navigateTo(fragment)
    }
}
