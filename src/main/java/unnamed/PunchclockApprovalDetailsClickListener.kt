/*
 * Routes clicks from the punch clock approval details screen into its view model. Five numbered
 * cases and a default each either emit an event on one of the view model's streams or, for
 * approval, open a confirmation dialog. Every case reads fragment.viewModel when the click
 * happens, and most decisions inspect or compare the awaitingData and editedData held there.
 */
package unnamed

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorvofen.biz.enums.TimeFormat
import com.dorvofen.ui.base.fragment.Event
import com.dorvofen.ui.base.fragment.EventData
import com.dorvofen.ui.base.fragment.EventResult
import com.dorvofen.ui.utils.PDString
import planday.features.punchclockapproval.R
import planday.features.punchclockapproval.details.view.PunchclockApprovalDetailsFragment
import planday.features.punchclockapproval.details.viewmodel.PunchclockApprovalDetailsViewModel.Events.ShowApprovedTimeDialog
import planday.features.punchclockapproval.details.viewmodel.PunchclockApprovalDetailsViewModel.Events.ShowDiscardChanges
import planday.features.punchclockapproval.details.viewmodel.PunchclockApprovalDetailsViewModel.Events.ShowEmployeeGroup
import planday.features.punchclockapproval.details.viewmodel.PunchclockApprovalDetailsViewModel.Events.ShowManualBreaks
import planday.features.punchclockapproval.details.viewmodel.PunchclockApprovalDetailsViewModel.Events.ShowShiftTypeSelector
import planday.features.punchclockapproval.details.viewmodel.PunchclockApprovalDetailsViewModel.Routing.Back
import planday.repository.approveshifts.network.model.BreakType
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.shared.shared.tracking.domain.entity.PunchClockEntriesViewEvents
import planday.util.extensions.extensions.toCalendar
import planday.util.extensions.extensions.toDateOrNull

// Click handler shared by several views of the details screen; caseIndex selects the action.
class PunchclockApprovalDetailsClickListener(
    val fragment: PunchclockApprovalDetailsFragment,
    val caseIndex: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (caseIndex) {
            0 -> {
                val viewModel = fragment.viewModel
                // The group can change only while the awaiting entry has no scheduled shift, and
                // otherwise the click does nothing; the picker is seeded from editedData so it
                // opens on the current unsaved choice.
                if (viewModel.awaitingData.scheduledShift == null) {
                    viewModel.breakValidationEvents.k(
                        ShowEmployeeGroup(
                            departmentId = viewModel.editedData.department.id,
                            employeeId = viewModel.editedData.employee.id,
                            groupingDate = viewModel.editedData.groupingDate,
                            selectedGroupId = viewModel.editedData.employeeGroup.id,
                        )
                    )
                }
            }

            1 -> {
                val viewModel = fragment.viewModel
                // The open is tracked first, under the screen's path extended with
                // PunchClockEntriesEdit, and then the selector event is emitted.
                viewModel.trackActivityEvents.a(
                    PunchClockEntriesViewEvents.ShiftTypeViewOpened(
                        viewModel.navigationPath + NavigationPath.PunchClockEntriesEdit
                    )
                )
                viewModel.breakValidationEvents.k(
                    ShowShiftTypeSelector(
                        departmentId = viewModel.editedData.department.id,
                        selectedShiftTypeId = viewModel.editedData.scheduledShift?.shiftType?.id,
                    )
                )
            }

            2 -> {
                val viewModel = fragment.viewModel
                // For any other break type the click is ignored.
                if (viewModel.editedData.department.breakType == BreakType.MANUAL_BREAKS) {
                    // Breaks cannot be edited without an end time, so an error event carrying the
                    // missing-end-date message is shown instead of the editor.
                    if (viewModel.editedData.suggestedApprovalTimes.endTime == null) {
                        val stringRes =
                            PDString(R.string.PunchClockEntries_BreaksMissingEndDate, 6, false)
                        viewModel.event.k(
                            Event(EventData(EventResult.ERROR, stringRes))
                        )
                    } else {
                        viewModel.breakValidationEvents.k(ShowManualBreaks(viewModel.editedData))
                    }
                }
            }

            3 -> {
                val viewModel = fragment.viewModel
                val startDateCalendar =
                    viewModel.editedData.suggestedApprovalTimes.startTime.toDateOrNull().toCalendar()
                val endDateCalendar =
                    viewModel.editedData.suggestedApprovalTimes.endTime?.toDateOrNull()?.toCalendar()
                viewModel.breakValidationEvents.k(
                    ShowApprovedTimeDialog(
                        startDateCalendar = startDateCalendar,
                        endDateCalendar = endDateCalendar,
                        is12Time = viewModel.basicInfoProvider.singletonInstance.timeFormat == TimeFormat.TWELVE,
                    )
                )
            }

            4 -> {
                // When the fragment is not attached, context is null and no dialog appears.
                fragment.context?.let { context ->
                    MaterialAlertDialogBuilder(context, 0)
                        .o(R.string.PunchClockEntries_ApproveShiftDialogueTitel)
                        .d(R.string.PunchClockEntries_ApproveShiftBody)
                        .k(R.string.PunchClockEntries_ApproveShiftDialogueApproveBtn) { dialog, _ ->
                            fragment.viewModel.approve()
                            dialog.dismiss()
                        }
                        .f(R.string.PunchClockEntries_ApproveShiftDialogueCancelBtn) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                }
            }

            else -> {
                val viewModel = fragment.viewModel
                // Data-class equality decides this: with no edits the screen goes back at once,
                // and otherwise the user is first asked to discard the changes.
                if (viewModel.awaitingData == viewModel.editedData) {
                    viewModel.uiEvents.i(Back)
                } else {
                    viewModel.breakValidationEvents.i(ShowDiscardChanges)
                }
            }
        }
    }
}
