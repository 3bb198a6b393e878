/*
 * Turns view-model error events into snackbars. The caller resolves both message strings and
 * passes them in, so this class reads no resources itself.
 */
package planday.feature.feature_shifts.view

import androidx.compose.material3.SnackbarHostState
import planday.feature.feature_shifts.viewmodel.SwapRequestedViewModel

internal class SnackbarEventHandler(
    private val snackbarHostState: SnackbarHostState,
    private val internetErrorMessage: String,
    private val cancelErrorMessage: String,
) {
    /**
     * showSnackbar suspends until the snackbar is dismissed or times out, so when this runs from a
     * collector, the next event waits for the current snackbar to go.
     */
    suspend operator fun invoke(event: SwapRequestedViewModel.SwapRequestedViewModelEvents) {
        when (event) {
            SwapRequestedViewModel.SwapRequestedViewModelEvents.OnInternetConnectionError -> {
                snackbarHostState.showSnackbar(internetErrorMessage)
            }
            SwapRequestedViewModel.SwapRequestedViewModelEvents.OnCancelSwapError -> {
                snackbarHostState.showSnackbar(cancelErrorMessage)
            }
        }
    }
}
