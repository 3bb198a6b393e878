/*
 * Navigates back by calling the view model's goBackUseCase.goBack with 1, leaving the view state
 * untouched.
 */
package planday.feature.overview.view.widgets.punchclock.component

import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewModel

internal class GoBackAction(private val receiver: PunchClockExtraShiftViewModel) :
    () -> Unit {
    override fun invoke() {
        receiver.goBackUseCase.goBack(1)
    }
}
