package planday.feature.timesheetapproval.view

import androidx.compose.material3.SnackbarHostState

private suspend fun showSnackbarMessage(
    snackbarHostState: SnackbarHostState,
    message: String,
) {
    // showSnackbar suspends until the snackbar is dismissed or its action is taken.
    snackbarHostState.showSnackbar(message)
}
