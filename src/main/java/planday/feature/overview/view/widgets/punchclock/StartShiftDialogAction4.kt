/*
 * Opens the start-shift dialog by setting dialogType to START. While a punch is pending, it passes
 * the request to the view model's deferAction instead.
 */
package planday.feature.overview.view.widgets.punchclock

import planday.feature.overview.view.widgets.punchclock.viewmodel.DialogType
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockWidgetViewModel

private class StartShiftDialogAction4 (
    private val receiver: PunchClockWidgetViewModel,
) : () -> Unit {
    override fun invoke() {
        // Only when no punch is pending does the view state change right away.
        if (receiver.isPunchPending()) {
            receiver.deferAction(PunchClockWidgetViewModel.PendingPunchAction.StartShiftDialog)
        } else {
            val viewStateImpl = receiver.viewStateHolder
            viewStateImpl.mutableViewState.value = viewStateImpl.viewState.value.copy(dialogType = DialogType.START)
        }
    }
}
