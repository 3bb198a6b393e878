/*
 * Hides the combined IP and GPS start-shift error dialog by copying the view model state with
 * showStartShiftIpAndGpsErrorDialog false.
 */
package planday.feature.overview.view.widgets.punchclock.component

import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewModel

internal class ClearIpAndGpsErrorAction(private val receiver: PunchClockExtraShiftViewModel) :
    () -> Unit {
    override fun invoke() {
        receiver.updateState { copy(showStartShiftIpAndGpsErrorDialog = false) }
    }
}
