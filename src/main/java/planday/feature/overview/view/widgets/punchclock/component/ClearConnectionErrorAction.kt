/*
 * Closes the start-shift connection error dialog by having the view model copy its state with
 * showStartShiftConnectionErrorDialog set to false.
 */
package planday.feature.overview.view.widgets.punchclock.component

import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewModel

internal class ClearConnectionErrorAction(private val receiver: PunchClockExtraShiftViewModel) :
    () -> Unit {
    override fun invoke() {
        receiver.updateState { copy(showStartShiftConnectionErrorDialog = false) }
    }
}
