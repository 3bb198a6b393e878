/*
 * Hides the generic error by asking the view model to copy its state with showGenericError set to
 * false.
 */
package planday.feature.overview.view.widgets.punchclock.component

import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewModel

internal class ClearGenericErrorAction(private val receiver: PunchClockExtraShiftViewModel) :
    () -> Unit {
    override fun invoke() {
        receiver.updateState { copy(showGenericError = false) }
    }
}
