/*
 * Shows an alert with the app name as title and a generic error message. Its confirm button opens
 * the Play Store through a Koin-provided view model, and its close button is handled by the
 * caller. Tapping outside and pressing close are reported through separate callbacks.
 */
package com.dorvofen.ui.compose.alerts.activitynotfound

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvofen.ui.base.R
import org.koin.androidx.compose.koinViewModel

@Composable
fun ActivityNotFoundAlert(
    onDismissRequest: () -> Unit,
    onDismissButtonClicked: () -> Unit,
) {
    // Koin resolves this view model, scoped to the current ViewModelStoreOwner.
    val activityNotFoundAlertViewModel: ActivityNotFoundAlertViewModel = koinViewModel()

    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = { activityNotFoundAlertViewModel.showGooglePlay() }) {
                Text(text = stringResource(R.string.action_upgrade))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismissButtonClicked) {
                Text(text = stringResource(R.string.action_close))
            }
        },
        title = {
            Text(text = stringResource(R.string.app_name))
        },
        text = {
            Text(text = stringResource(R.string.something_went_wrong))
        },
    )
}
