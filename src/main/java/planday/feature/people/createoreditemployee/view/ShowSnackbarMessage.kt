/*
 * Shows the network message, first dismissing any visible snackbar so the new one appears at once.
 */
package planday.feature.people.createoreditemployee.view

import androidx.compose.material3.SnackbarHostState

internal suspend fun showSnackbarMessage(
    snackbarHostState: SnackbarHostState,
    networkConnectionRestoredMessage: String
) {
    snackbarHostState.currentSnackbarData?.dismiss()
    snackbarHostState.showSnackbar(networkConnectionRestoredMessage)
}
