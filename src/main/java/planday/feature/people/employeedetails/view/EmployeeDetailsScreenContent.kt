/*
 * Shows one employee's details. EmployeeDetailsContent collects the view model's state and passes
 * it, with the fragment's callbacks, to EmployeeDetailsScreen. EmployeeDetailsScreenContent draws
 * a given state: a top bar, a body chosen by the first matching flag, and the sections built row
 * by row with EmployeeDetailsFieldRow. Data flows one way, from the state into the UI. Taps call
 * callbacks, and menus and dialogs open or close only when the state's flags change.
 */
package planday.feature.people.employeedetails.view

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dorvofen.ui.compose.FullScreenError
import planday.feature.people.R
import planday.feature.people.employeedetails.view.customviews.InviteEmployeeAlert
import planday.feature.people.employeedetails.viewmodel.EmployeeDetailsViewModel
import planday.feature.people.employeedetails.viewmodel.EmployeeDetailsViewState
import planday.ui.components.views.LoadingScreen

/**
 * The screen of one employee, fed from the view model's state. The fragment's callbacks go to
 * EmployeeDetailsScreen under that screen's names; closing the "no app to open the file" dialog
 * only clears its flag. onDismissArchivedEmployee is taken for the fragment's wiring: this screen
 * shows no archived-employee notice.
 */
@Composable
fun EmployeeDetailsContent(
    viewModel: EmployeeDetailsViewModel,
    onBackClick: () -> Unit,
    onRefresh: () -> Unit,
    onEditClick: () -> Unit,
    onShowMoreDropDown: () -> Unit,
    onDismissMoreDropDown: () -> Unit,
    onShowInviteDialog: () -> Unit,
    onDismissInviteDialog: () -> Unit,
    onInviteConfirmed: () -> Unit,
    onSendMessage: () -> Unit,
    onSendEmail: (String?) -> Unit,
    onCallNumber: (String) -> Unit,
    onSendStandaloneMessage: () -> Unit,
    onDownloadImage: (String) -> Unit,
    onDismissArchivedEmployee: () -> Unit,
) {
    // Calling collectAsState with no initial value works because state is a StateFlow. Its current
    // value is used on the first composition, and each later emission recomposes this function.
    val viewState by viewModel.viewStateHolder.state.collectAsState()
    // remember keeps one host across recompositions. Creating a new host on each pass would drop
    // any snackbar being shown. The same host goes to the scaffold and to every row.
    val snackbarHostState = remember { SnackbarHostState() }
    // The dialog dismiss lambda writes a copy of the current state with only the dialog flag set
    // to false. All other fields keep their values.
    EmployeeDetailsScreen(
        viewState = viewState,
        onBackClicked = onBackClick,
        onTryAgainClicked = onRefresh,
        onEditEmployeeClicked = onEditClick,
        onMoreClicked = onShowMoreDropDown,
        onDismissMoreClicked = onDismissMoreDropDown,
        onInviteEmployeeClicked = onShowInviteDialog,
        onDismissInviteEmployeeClicked = onDismissInviteDialog,
        onInviteEmployeeConfirmed = onInviteConfirmed,
        onSendMessageClicked = onSendMessage,
        onEmailClicked = onSendEmail,
        onPhoneClicked = onCallNumber,
        onSendSmsClicked = onSendStandaloneMessage,
        onDownloadImage = onDownloadImage,
        onDismissActivityNotFoundToOpenFileDialog = {
            viewModel.mutableState.value = viewModel.state.value.copy(showActivityNotFoundToOpenFileDialog = false)
        },
        snackbarHostState = snackbarHostState,
    )
}

/**
 * Top bar (back, edit, more menu with the invite entry), then loading, the offline or general
 * error with a retry, or the sections with their fields; plus the invite and "no app to open the
 * file" dialogs while their flags are set.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmployeeDetailsScreenContent(
    viewState: EmployeeDetailsViewState,
    onDismissInviteEmployeeClicked: () -> Unit,
    onInviteEmployeeConfirmed: () -> Unit,
    onDismissActivityNotFoundToOpenFileDialog: () -> Unit,
    onBackClicked: () -> Unit,
    onEditEmployeeClicked: () -> Unit,
    onMoreClicked: () -> Unit,
    onDismissMoreClicked: () -> Unit,
    onInviteEmployeeClicked: () -> Unit,
    snackbarHostState: SnackbarHostState,
    onTryAgainClicked: () -> Unit,
    context: Context,
    onSendMessageClicked: () -> Unit,
    onEmailClicked: (String) -> Unit,
    onPhoneClicked: (String) -> Unit,
    onSendSmsClicked: () -> Unit,
    onDownloadImage: (String) -> Unit,
) {
    // Scaffold passes insets to the content lambda. Applying them as padding keeps the body below
    // the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = viewState.title.resolveIn(context)) },
                navigationIcon = {
                    IconButton(onClick = onBackClicked) {
                        // The icon has no content description, so accessibility services announce
                        // only the button.
                        Icon(painter = painterResource(R.drawable.ic_back), contentDescription = null)
                    }
                },
                actions = {
                    if (viewState.isEditEmployeeButtonVisible) {
                        // The edit button is composed only while the state allows editing;
                        // otherwise it is left out entirely, not disabled.
                        IconButton(onClick = onEditEmployeeClicked) {
                            // No content description, the same as the back icon.
                            Icon(painter = painterResource(R.drawable.ic_edit), contentDescription = null)
                        }
                    }
                    if (viewState.isMoreMenuButtonVisible) {
                        // The Box anchors the dropdown to the more button, so the menu opens at
                        // the button's position.
                        Box {
                            // A tap only calls onMoreClicked. The menu opens once the state sets
                            // isShowMoreDropDownVisible.
                            IconButton(onClick = onMoreClicked) {
                                // Vertical ellipsis icon, with no content description.
                                Icon(painter = painterResource(R.drawable.ic_more_vertical), contentDescription = null)
                            }
                            // Visibility is driven entirely by the state flag. A tap outside the
                            // menu calls onDismissMoreClicked, and the menu stays open until that
                            // flag turns false.
                            DropdownMenu(
                                expanded = viewState.isShowMoreDropDownVisible,
                                onDismissRequest = onDismissMoreClicked,
                            ) {
                                // When the invite entry is hidden, an expanded menu has no items.
                                if (viewState.isInviteEmployeeButtonVisible) {
                                    // Choosing the entry calls onInviteEmployeeClicked but does
                                    // not close the menu itself. Closing still depends on the
                                    // dropdown flag.
                                    DropdownMenuItem(
                                        text = { Text(text = stringResource(R.string.People_EmployeeForm_InviteToPlanday)) },
                                        onClick = onInviteEmployeeClicked,
                                    )
                                }
                            }
                        }
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        val modifier = Modifier.padding(padding).fillMaxSize()
        // The first true flag wins. For example, if isLoading and isNetworkUnavailable are both
        // true, only the loading screen shows.
        when {
            // The loading view fills the padded area.
            viewState.isLoading -> LoadingScreen(modifier)
            // The offline and general errors share the retry callback and differ only in their
            // title text.
            viewState.isNetworkUnavailable -> FullScreenError(
                modifier = modifier,
                primaryTextId = R.string.ErrorNoInternetTitle,
                onRetry = onTryAgainClicked,
            )
            // This is reached only when the screen is neither loading nor offline.
            viewState.isFullScreenErrorShowing -> FullScreenError(
                modifier = modifier,
                primaryTextId = R.string.GenericErrorTitle,
                onRetry = onTryAgainClicked,
            )
            else -> LazyColumn(modifier = modifier) {
                // Each section adds one header item followed by one item per field. A section with
                // no fields shows only its header.
                viewState.sections.forEach { section ->
                    item { Text(text = section.title.resolveLabel()) }
                    // A new row object is made per section each time the list content is rebuilt.
                    // It receives section.fields both as items and through section, which keeps
                    // its divider check consistent.
                    val row = EmployeeDetailsFieldRow(
                        section.fields, viewState, onSendMessageClicked, section, snackbarHostState,
                        onEmailClicked, onPhoneClicked, onSendSmsClicked, onDownloadImage,
                    )
                    // Items are added by count, with no keys or content type. Each item hands its
                    // position to the row's invoke.
                    items(section.fields.size) { index -> row.invoke(this, index) }
                }
            }
        }
    }
    // The dialogs are composed after the Scaffold, outside its body. They can therefore appear
    // over any body state, including loading.
    if (viewState.isShowInviteEmployeeDialog) {
        // A tap outside the dialog and its dismiss button both call the same callback.
        InviteEmployeeAlert(
            employeeName = viewState.employeeFullName,
            onDismissRequest = onDismissInviteEmployeeClicked,
            onConfirmClicked = onInviteEmployeeConfirmed,
            onDismissClicked = onDismissInviteEmployeeClicked,
        )
    }
    // This dialog stays up until the dismiss callback clears showActivityNotFoundToOpenFileDialog
    // in the state.
    if (viewState.showActivityNotFoundToOpenFileDialog) {
        // The dialog has a single button, and it only dismisses. Both it and onDismissRequest call
        // the same callback.
        AlertDialog(
            onDismissRequest = onDismissActivityNotFoundToOpenFileDialog,
            confirmButton = {
                TextButton(onClick = onDismissActivityNotFoundToOpenFileDialog) {
                    // Generic confirm label for the only button.
                    Text(text = stringResource(R.string.alert_confirm_button))
                }
            },
            text = { Text(text = stringResource(R.string.MissingAppToOpenFileError)) },
        )
    }
}
