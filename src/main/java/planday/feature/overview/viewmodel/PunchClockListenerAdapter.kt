/*
 * Passes PunchClockListener events to an OverviewPunchClockInput: a status change sends both flags
 * unchanged to onPunchClockFinishLoading, and closing the punch clock calls onExtraShiftStarted.
 */
package planday.feature.overview.viewmodel

import planday.feature.overview.view.widgets.punchclock.PunchClockListener

class PunchClockListenerAdapter(
    val owner: OverviewWidgetInput.OverviewPunchClockInput
): PunchClockListener {
    override fun onStatusChanged(isLocationPermissionDenied: Boolean, isLoading: Boolean) {
        owner.onPunchClockFinishLoading(isLocationPermissionDenied, isLoading)
    }

    override fun onPunchClockClosed() {
        owner.onExtraShiftStarted()
    }
}
