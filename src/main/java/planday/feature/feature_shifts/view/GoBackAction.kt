/*
 * Closes the swap screen by calling goBack(1) on the view model's go-back use case.
 */
package planday.feature.feature_shifts.view

import planday.feature.feature_shifts.viewmodel.SwapRequestedViewModel

internal class GoBackAction(private val viewModel: SwapRequestedViewModel) {
    operator fun invoke() {
        viewModel.goBackUseCase.goBack(1)
    }
}
