/*
 * Dismisses any visible snackbar, then shows message, suspending until that snackbar is dismissed.
 */
package planday.ui.components.contentstructure

import androidx.compose.material3.SnackbarHostState

internal suspend fun MultipleLineSnackbarDismissal(
    state: SnackbarHostState,
    message: String
) {
    state.currentSnackbarData?.dismiss()
    state.showSnackbar(message)
}
