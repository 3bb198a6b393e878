/*
 * Hides the full-screen confirmation dialog by asking the view model to copy its state with
 * showFullScreenConfirmationDialog set to false.
 */
package planday.feature.overview.view.widgets.punchclock.component

import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewModel

internal class ClearFullScreenDialogAction(private val receiver: PunchClockExtraShiftViewModel) :
    () -> Unit {
    override fun invoke() {
        receiver.updateState { copy(showFullScreenConfirmationDialog = false) }
    }
}
