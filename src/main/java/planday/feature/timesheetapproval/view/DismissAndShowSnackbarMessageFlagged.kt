package planday.feature.timesheetapproval.view

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

private suspend fun dismissAndShowSnackbarMessage(
    hasDismissed: MutableState<Boolean>,
    snackbarHostState: SnackbarHostState,
    message: String,
) {
    // The flag is set before dismissal, so it is already true when the current snackbar's caller
    // resumes.
    hasDismissed.value = true
    // Dismissing first stops the new message from waiting behind the one already showing.
    snackbarHostState.currentSnackbarData?.dismiss()
    snackbarHostState.showSnackbar(message)
}
