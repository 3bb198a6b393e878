/*
 * Forwards the start-shift tap to the view model's onStartShiftClicked, giving Compose a stable
 * callable object.
 */
package planday.feature.overview.view.widgets.punchclock.component

import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewModel

internal class StartShiftAction(private val receiver: PunchClockExtraShiftViewModel) :
    () -> Unit {
    override fun invoke() {
        receiver.onStartShiftClicked()
    }
}
