/*
 * Clears both the IP and the GPS start-shift error dialogs in a single state update, so neither
 * stays shown after one dismiss.
 */
package planday.feature.overview.view.widgets.punchclock.component

import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewModel

internal class ClearShiftErrorsAction(private val receiver: PunchClockExtraShiftViewModel) :
    () -> Unit {
    override fun invoke() {
        receiver.updateState { copy(showStartShiftIpErrorDialog = false, showStartShiftGpsErrorDialog = false) }
    }
}
