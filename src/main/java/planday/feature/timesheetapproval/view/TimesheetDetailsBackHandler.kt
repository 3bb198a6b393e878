/*
 * Handles back navigation: with an approval pending it raises the discard dialog flag and stays on
 * the screen, otherwise it calls goBack with 1 right away.
 */
package planday.feature.timesheetapproval.view

import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel

class TimesheetDetailsBackHandler(
    private val viewModel: TimesheetDetailsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        // isApprovalPending alone decides the branch; nothing is tracked on either path.
        if (viewModel.isApprovalPending) {
            // show discard dialog
            val viewStateHolderInstance = viewModel.viewStateHolder
            val state = viewStateHolderInstance.getState()
            viewStateHolderInstance.setMutableState(
                state.value.copy(
                    isDiscardChangesDialogVisible = true
                )
            )
        } else {
            viewModel.goBackUseCase.goBack(1)
        }
    }
}
