/*
 * Forwards a tap on the cancel-swap dialog's confirm button straight to the view model, adding
 * nothing.
 */
package planday.feature.feature_shifts.view

import planday.feature.feature_shifts.viewmodel.SwapRequestedViewModel

internal class ConfirmCancelSwapAction(private val viewModel: SwapRequestedViewModel) {
    operator fun invoke() {
        viewModel.onCancelSwapShiftDialogConfirmationClicked()
    }
}
