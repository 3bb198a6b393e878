/*
 * Dismisses the location permission dialog by writing a copy of the current view state with
 * showLocationPermissionDialog false; all other fields keep their values.
 */
package planday.feature.overview.view.widgets.punchclock

import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockWidgetViewModel

private class ViewStateResetAction24 (
    private val receiver: PunchClockWidgetViewModel,
) : () -> Unit {
    override fun invoke() {
        val viewStateImpl = receiver.viewStateHolder
        viewStateImpl.mutableViewState.value = viewStateImpl.viewState.value.copy(showLocationPermissionDialog = false)
    }
}
