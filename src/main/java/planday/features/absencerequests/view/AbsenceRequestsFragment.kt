/*
 * Shows a manager's absence requests on a Compose screen hosted in a Fragment, and lets the
 * manager approve or reject each one. The view model's state flows down into the list and into two
 * dialogs, and every user action goes back up as a view-model method reference, so the screen
 * holds no state of its own. The list shows one of three layouts: a full-screen error, a
 * first-load spinner, or the request rows with a footer that either offers a retry or asks for the
 * next page. The navigation path reaches the view model as a Koin parameter, so it must be set
 * before the view model is first read.
 */
package planday.features.absencerequests.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.dorvofen.absencerequests.R
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.features.absencerequests.view.dialog.ApproveAbsenceRequestDialog
import planday.features.absencerequests.view.dialog.RejectAbsenceRequestDialog
import planday.features.absencerequests.viewmodel.AbsenceRequestsViewModel
import planday.features.absencerequests.viewmodel.viewstate.AbsenceRequestsViewState
import planday.shared.shared.tracking.domain.entity.NavigationPath
import planday.ui.components.theming.OrbitTheme

/**
 * The manager's list of absence requests. The navigation path it was opened with is kept in the
 * arguments and handed to the view model.
 */
class AbsenceRequestsFragment : Fragment() {

    /**
     * The viewModel lazy below reads this when the view model is first created, so it must be
     * assigned before then; newInstance does this right after construction.
     */
    var navigationPath: List<NavigationPath> by FragmentArgumentDelegate()

    /**
     * The parameters lambda runs only when Koin creates the view model, and it captures whatever
     * navigationPath holds at that moment.
     */
    val viewModel: AbsenceRequestsViewModel by viewModel { parametersOf(navigationPath) }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so the
            // composition does not outlive the view it draws into.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Every new view state recomposes everything below, including both dialogs.
                val viewState by viewModel.viewState.collectAsState()
                OrbitTheme {
                    Scaffold(
                        topBar = {
                            TopAppBar(
                                title = { Text(text = stringResource(R.string.ApproveTimeOff_Requests_Title)) },
                                navigationIcon = {
                                    IconButton(onClick = viewModel::onBackPressed) {
                                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                                    }
                                },
                            )
                        },
                    ) { padding ->
                        Box(modifier = Modifier.padding(padding)) {
                            // The Scaffold's inner padding keeps the list and the error and
                            // loading layouts clear of the top bar.
                            AbsenceRequestsList(
                                viewState = viewState,
                                onTryAgainClicked = viewModel::onTryAgainClicked,
                                onScrolledToEndOfList = viewModel::onScrolledToEndOfList,
                                onTryAgainBottomLoadClicked = viewModel::onTryAgainBottomLoadClicked,
                                onApproveClicked = viewModel::onApproveClicked,
                                onRejectClicked = viewModel::onRejectClicked,
                            )
                        }
                    }
                    // A single nullable value drives both dialogs. When it is null, both are
                    // closed, because null == true and null == false are both false. When
                    // isApprove is false, only the reject dialog opens. The draft message and the
                    // notify flag live in this state, so both dialogs share the same change,
                    // notify and dismiss handlers.
                    val handleRequest = viewState.handleRequest
                    ApproveAbsenceRequestDialog(
                        isOpen = handleRequest?.isApprove == true,
                        message = handleRequest?.message.orEmpty(),
                        notifyEmployee = handleRequest?.notifyEmployee == true,
                        onDismiss = viewModel::onDismissHandleRequestDialogClicked,
                        onNotifyClicked = viewModel::onNotifyRequestHandledClicked,
                        onApproveConfirmed = viewModel::onApproveConfirmed,
                        onMessageChanged = viewModel::onHandleRequestMessageChanged,
                    )
                    // Mirrors the approve dialog; only the confirm callback differs.
                    RejectAbsenceRequestDialog(
                        isOpen = handleRequest?.isApprove == false,
                        message = handleRequest?.message.orEmpty(),
                        notifyEmployee = handleRequest?.notifyEmployee == true,
                        onDismiss = viewModel::onDismissHandleRequestDialogClicked,
                        onNotifyClicked = viewModel::onNotifyRequestHandledClicked,
                        onRejectConfirmed = viewModel::onConfirmRejectRequestClicked,
                        onMessageChanged = viewModel::onHandleRequestMessageChanged,
                    )
                }
            }
        }

    companion object {
        fun newInstance(navigationPath: List<NavigationPath>) =
            AbsenceRequestsFragment().apply { this.navigationPath = navigationPath }
    }
}

/**
 * Picks exactly one layout. The checks run in order, so an error hides both the spinner and any
 * rows already loaded.
 */
@Composable
private fun AbsenceRequestsList(
    viewState: AbsenceRequestsViewState,
    onTryAgainClicked: () -> Unit,
    onScrolledToEndOfList: () -> Unit,
    onTryAgainBottomLoadClicked: () -> Unit,
    onApproveClicked: (Long) -> Unit,
    onRejectClicked: (Long) -> Unit,
) {
    when {
        // When isConnectionError is set, its message wins even if isError is also true; both cases
        // retry through the same callback.
        viewState.isError || viewState.isConnectionError -> Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                stringResource(
                    if (viewState.isConnectionError) R.string.MobileCommonTermsInternetConnectionErrorTryAgain
                    else R.string.CommonTermListLoadErrorState
                )
            )
            TextButton(onClick = onTryAgainClicked) { Text(stringResource(R.string.GenericTermTryAgain)) }
        }

        // The spinner replaces the screen only while nothing is loaded yet. Loading with rows
        // already present falls through to the list, so existing rows stay visible while more
        // arrive.
        viewState.isLoading && viewState.requests.isEmpty() -> Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }

        else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Rows have no explicit key, so they are identified by position; each button passes
            // that row's request id.
            items(viewState.requests) { request ->
                Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(request.accountName)
                    Text(request.periodInterval)
                    Row {
                        TextButton(onClick = { onApproveClicked(request.id) }) { Text(stringResource(R.string.Approve)) }
                        TextButton(onClick = { onRejectClicked(request.id) }) { Text(stringResource(R.string.ApproveTimeOff_Card_Reject)) }
                    }
                }
                HorizontalDivider()
            }
            // A paging error takes precedence over loading more. When neither flag is set, the
            // list simply ends with no footer.
            if (viewState.isPaginatedError) {
                item {
                    TextButton(onClick = onTryAgainBottomLoadClicked) { Text(stringResource(R.string.GenericTermTryAgain)) }
                }
            } else if (viewState.isMoreDataAvailable) {
                item {
                    // The footer is composed only when it scrolls into view, which triggers the
                    // next-page request. Keying on the row count re-fires it only after a page
                    // lands. For example, with 20 rows and the footer visible, one request goes
                    // out; if 40 rows arrive and the footer is still visible, another goes out.
                    // While the count stays at 20, no repeat request is sent.
                    LaunchedEffect(viewState.requests.size) { onScrolledToEndOfList() }
                    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                }
            }
        }
    }
}
