/*
 * Undoes the choice made on the current swap step, both in the view model's swapResultEntity and
 * in the view state, then republishes the result.
 */
package planday.feature.transactions.swap.container.view

import planday.feature.transactions.swap.container.viewmodel.SwapTransactionScreen
import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewModel

// Clears the selection made on the current screen and publishes the updated swap result.
internal class ResetSwapSelection(private val receiver: SwapTransactionViewModel) : () -> Unit {
    override fun invoke() {
        // Each branch returns the new view state and may first replace swapResultEntity.
        receiver.viewState.mutableState.value = when (receiver.viewState.state.value.currentScreen) {
            SwapTransactionScreen.SWAP_COLLEAGUE_LIST -> {
                // Clearing the colleague disables Next on the colleague list and shows the search
                // field again.
                receiver.swapResultEntity =
                    receiver.swapResultEntity.copy(selectedSwapColleagueEntity = null)

                receiver.viewState.state.value.copy(
                    isColleagueListNextEnabled = false,
                    isSearchShowing = true,
                )
            }

            SwapTransactionScreen.SWAP_SHIFT_LIST -> {
                receiver.swapResultEntity = receiver.swapResultEntity.copy(
                    selectedSwapColleagueShiftEntity = null,
                )
                receiver.viewState.state.value.copy(
                    isShiftListNextEnabled = false,
                )
            }

            // The overview clears nothing and writes the state back unchanged, yet the result
            // below is still republished.
            SwapTransactionScreen.SWAP_OVERVIEW -> receiver.viewState.state.value
        }
        receiver.onResultSwapOverviewDataChangedUseCase.shiftTransactionFlow.publishSwapResult(
            receiver.swapResultEntity,
        )
    }
}
