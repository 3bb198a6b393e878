package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.dorvofen.ui.compose.PDAlertDialog
import com.dorvofen.ui.compose.PDAlertDialogButton

/**
 * A generic error dialog (ScheduleSettingsContent's variant 8, in a composable of its own): the
 * deeplink login error screen and the sign-up form show it. "Try again" calls [onTryAgain] and
 * "Cancel" calls [onCancel].
 */
@Composable
fun UnknownErrorDialogContent(onTryAgain: () -> Unit, onCancel: () -> Unit) {
    PDAlertDialog(
        stringResource(planday.feature.login.R.string.CommonTerms_UnknownError),
        confirmButton = PDAlertDialogButton(
            stringResource(planday.feature.login.R.string.GenericTermTryAgain),
            onTryAgain
        ),
        dismissButton = PDAlertDialogButton(
            stringResource(planday.feature.login.R.string.Cancel),
            onCancel
        ),
    )
}
