/*
 * Hides the full-screen confirmation dialog in the view model state first, then calls the view
 * model's goBackUseCase.goBack with 1.
 */
package planday.feature.overview.view.widgets.punchclock.component

import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewModel

internal class ClearFullScreenDialogAndGoBackAction(private val receiver: PunchClockExtraShiftViewModel) :
    () -> Unit {
    override fun invoke() {
        receiver.updateState { copy(showFullScreenConfirmationDialog = false) }
        receiver.goBackUseCase.goBack(1)
    }
}
