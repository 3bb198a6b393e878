/*
 * Opens the end-shift dialog by setting dialogType to END in the view state. While the view model
 * reports a pending punch, it hands the request to deferAction instead.
 */
package planday.feature.overview.view.widgets.punchclock

import planday.feature.overview.view.widgets.punchclock.viewmodel.DialogType
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockWidgetViewModel

private class EndShiftDialogAction5 (
    private val receiver: PunchClockWidgetViewModel,
) : () -> Unit {
    override fun invoke() {
        if (receiver.isPunchPending()) {
            receiver.deferAction(PunchClockWidgetViewModel.PendingPunchAction.EndShiftDialog)
        } else {
            val viewStateImpl = receiver.viewStateHolder
            // copy keeps all other view-state fields as they were read.
            viewStateImpl.mutableViewState.value = viewStateImpl.viewState.value.copy(dialogType = DialogType.END)
        }
    }
}
