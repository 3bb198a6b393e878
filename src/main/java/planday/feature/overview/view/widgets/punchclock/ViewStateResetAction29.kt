/*
 * Dismisses the break-end dialog by writing a copy of the current view state with
 * showBreakEndDialog set to false; all other fields stay unchanged.
 */
package planday.feature.overview.view.widgets.punchclock

import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockWidgetViewModel

private class ViewStateResetAction29 (
    private val receiver: PunchClockWidgetViewModel,
) : () -> Unit {
    override fun invoke() {
        val viewStateImpl = receiver.viewStateHolder
        viewStateImpl.mutableViewState.value = viewStateImpl.viewState.value.copy(showBreakEndDialog = false)
    }
}
