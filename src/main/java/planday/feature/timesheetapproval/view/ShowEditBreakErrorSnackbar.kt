/*
 * Marks errorShownState true, then puts the edit-break error on the host in place of any visible
 * snackbar.
 */
package planday.feature.timesheetapproval.view

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

internal suspend fun showEditBreakErrorSnackbar(
    errorShownState: MutableState<Boolean>,
    snackbarHostState: SnackbarHostState,
    message: String,
) {
    errorShownState.value = true
    // Dismissing first stops the message queueing behind the current one.
    snackbarHostState.currentSnackbarData?.dismiss()
    snackbarHostState.showSnackbar(message)
}
