/*
 * Navigates back from an error by calling goBackUseCase.goBack with 1, the same call that
 * GoBackAction makes.
 */
package planday.feature.overview.view.widgets.punchclock.component

import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewModel

internal class GoBackFromErrorAction(private val receiver: PunchClockExtraShiftViewModel) :
    () -> Unit {
    override fun invoke() {
        receiver.goBackUseCase.goBack(1)
    }
}
