/*
 * Shows a bad-request snackbar, first dismissing any snackbar already on screen so the new message
 * replaces it instead of queuing behind it.
 */
package planday.feature.people.createoreditemployee.view

import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.ComposeView
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel.CreateOrEditEmployeeEvent.ShowBadRequestMessage

internal suspend fun showBadRequestMessage(
    snackbarHostState: SnackbarHostState,
    event: ShowBadRequestMessage,
    composeView: ComposeView
) {
    snackbarHostState.currentSnackbarData?.dismiss()
    // Resolved against the compose view's context to get the text to display.
    val message = event.message.resolveIn(composeView.context)
    // Suspends until this snackbar is dismissed or times out.
    snackbarHostState.showSnackbar(message)
}
