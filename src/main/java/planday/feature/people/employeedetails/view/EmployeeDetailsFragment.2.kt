package planday.feature.people.employeedetails.view

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import planday.feature.people.employeedetails.viewmodel.EmployeeDetailsViewState
import planday.ui.components.theming.OrbitTheme
import unnamed.PunchClockOverviewLambda

@Composable
fun EmployeeDetailsScreen(
    viewState: EmployeeDetailsViewState,
    onBackClicked: () -> Unit,
    onTryAgainClicked: () -> Unit,
    onEditEmployeeClicked: () -> Unit,
    onMoreClicked: () -> Unit,
    onDismissMoreClicked: () -> Unit,
    onInviteEmployeeClicked: () -> Unit,
    onDismissInviteEmployeeClicked: () -> Unit,
    onInviteEmployeeConfirmed: () -> Unit,
    onSendMessageClicked: () -> Unit,
    onEmailClicked: (String) -> Unit,
    onPhoneClicked: (String) -> Unit,
    onSendSmsClicked: () -> Unit,
    onDownloadImage: (String) -> Unit,
    onDismissActivityNotFoundToOpenFileDialog: () -> Unit,
    snackbarHostState: SnackbarHostState
) {
    // The context is read here, inside composition, and handed to PunchClockOverviewLambda
    // together with the callbacks.
    val context = LocalContext.current
    OrbitTheme {
        // Arguments are positional and in a different order from this function's parameters. Most
        // callbacks share the type () -> Unit, so reordering either list compiles but silently
        // swaps handlers.
        PunchClockOverviewLambda(viewState,onDismissInviteEmployeeClicked,onInviteEmployeeConfirmed,onDismissActivityNotFoundToOpenFileDialog,onBackClicked,onEditEmployeeClicked,onMoreClicked,onDismissMoreClicked,onInviteEmployeeClicked,snackbarHostState,onTryAgainClicked,context,onSendMessageClicked,onEmailClicked,onPhoneClicked,onSendSmsClicked,onDownloadImage)
    }
}
