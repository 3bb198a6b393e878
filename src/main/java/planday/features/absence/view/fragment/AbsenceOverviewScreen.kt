/*
 * Renders the absence overview from one AbsenceOverviewViewState. The entry point collects that
 * state from the view model, adapts the callbacks and hands both to AbsenceOverviewView.
 * ScreenContent draws the top bar, the pull-to-refresh body and the delete confirmation sheet. The
 * sheet is derived from state rather than held locally: it shows only while the view model's
 * deletion id matches a request in the current pending list. Deleting therefore runs in this
 * order: select the request, confirm in the sheet, dismiss the sheet, then delete.
 */
package planday.features.absence.view.fragment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorvofen.ui.base.R
import com.dorvofen.ui.compose.BottomSheet
import com.dorvofen.ui.compose.ConnectivityError
import com.dorvofen.ui.compose.ContextualEmptyState
import com.dorvofen.ui.compose.FullScreenError
import com.dorvofen.ui.compose.PDPullToRefreshBox
import com.dorvofen.ui.compose.PDTopAppBar
import com.dorvofen.ui.compose.Subheader
import planday.features.absence.model.AbsenceAccountViewState
import planday.features.absence.model.AbsenceOverviewViewState
import planday.features.absence.model.AbsenceRequestViewState
import planday.features.absence.viewmodel.AbsenceOverviewViewModel

/**
 * The absence overview bound to its view model: the state is collected while the screen is at
 * least STARTED. Choosing a pending request marks it for deletion, which opens the delete sheet;
 * confirming there deletes it, closing keeps it.
 */
@Composable
internal fun AbsenceOverviewScreen(
    viewModel: AbsenceOverviewViewModel,
    onClickAddAbsenceButton: () -> Unit,
    onRefresh: () -> Unit,
    onLongClick: (AbsenceRequestViewState) -> Unit,
    onDismissBottomSheetDialog: () -> Unit,
    onDeletePendingRequest: (Long) -> Unit,
    onAccountClick: (AbsenceAccountViewState) -> Unit,
    onRetry: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Reading state through the delegate makes this function recompose on each new emission.
    val state by viewModel.viewState.state.collectAsStateWithLifecycle()
    // In the delete adapter the sheet is dismissed before deleting, and a null id only closes the
    // sheet.
    AbsenceOverviewView(
        state = state,
        onNewRequest = onClickAddAbsenceButton,
        onRefresh = onRefresh,
        onAccountClick = onAccountClick,
        onRequestSelect = onLongClick,
        onRetry = onRetry,
        onRequestDelete = { requestId ->
            onDismissBottomSheetDialog()
            requestId?.let(onDeletePendingRequest)
        },
        onClose = onDismissBottomSheetDialog,
        onBack = onBackClick,
    )
}

/**
 * The overview body: the top bar with back and, once there are accounts, the new request action;
 * then the offline, error or empty state, or the accounts followed by the pending and the handled
 * requests, all under pull-to-refresh.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ScreenContent(
    state: AbsenceOverviewViewState,
    onRetry: () -> Unit,
    onRequestSelect: (AbsenceRequestViewState) -> Unit,
    onBack: () -> Unit,
    onNewRequest: () -> Unit,
    onRefresh: () -> Unit,
    onClose: () -> Unit,
    onRequestDelete: (Long?) -> Unit,
    onAccountClick: (AbsenceAccountViewState) -> Unit,
) {
    // The Scaffold padding goes onto the refresh box, so the content starts below the top bar.
    Scaffold(
        topBar = {
            PDTopAppBar(title = stringResource(R.string.TimeOff), onBackPressed = onBack) {
                // The new request action is hidden while there are no accounts, for example in the
                // empty or error states.
                if (state.accounts.isNotEmpty()) {
                    TextButton(onClick = onNewRequest) {
                        Text(text = stringResource(R.string.AbsenceRequestTimeOff))
                    }
                }
            }
        },
    ) { padding ->
        PDPullToRefreshBox(
            isRefreshing = state.isLoading || state.isRefreshLoading,
            onRefresh = onRefresh,
            modifier = Modifier.fillMaxSize().padding(padding),
        ) {
            // The order decides which state wins: offline beats the full-screen error, which beats
            // the empty state. If isOffline and showFullScreenError are both true, only the
            // connectivity error shows; both retry through onRetry.
            when {
                state.isOffline -> ConnectivityError(onTryAgainClicked = onRetry)
                state.showFullScreenError -> FullScreenError(
                    primaryTextId = R.string.GenericErrorBody,
                    onRetry = onRetry,
                )
                // The full-size Box gives the empty state the whole refresh area.
                state.showEmptyState -> Box(Modifier.fillMaxSize()) {
                    ContextualEmptyState(text = stringResource(R.string.AbsenceOverviewEmptyState))
                }
                else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // The row renderer is built once per list build; each items call invokes it
                    // with the item scope and the index.
                    val accounts = AccountItemContent(state.accounts, onAccountClick)
                    items(state.accounts.size) { index -> accounts(this, index) }
                    // A section header is added only when the section has at least one row, so an
                    // empty list leaves no bare header.
                    if (state.pendingRequests.isNotEmpty()) {
                        item { Subheader(title = stringResource(R.string.AbsencePendingRequests)) }
                        // The trash action only asks first: it opens the delete sheet for its
                        // request.
                        val pending = PendingRequestItemContent(state.pendingRequests) { requestId ->
                            state.pendingRequests.firstOrNull { it.requestId == requestId }?.let(onRequestSelect)
                        }
                        // A trash id that matches no pending request is dropped by the firstOrNull
                        // lookup, so nothing opens.
                        items(state.pendingRequests.size) { index -> pending(this, index) }
                    }
                    // Handled requests come after pending ones and get no action callback.
                    if (state.handledRequests.isNotEmpty()) {
                        item { Subheader(title = stringResource(R.string.AbsenceActionedRequests)) }
                        val handled = HandledRequestItemContent(state.handledRequests)
                        items(state.handledRequests.size) { index -> handled(this, index) }
                    }
                }
            }
        }
    }

    // The id is looked up in the current list, so a request gone after a refresh hides the sheet.
    // For example, id 7 is still set, the refreshed list lacks 7, the lookup gives null and no
    // sheet shows.
    val requestBeingDeleted = state.currentPendingRequestIdBeingDeleted?.let { id ->
        state.pendingRequests.firstOrNull { it.requestId == id }
    }
    if (requestBeingDeleted != null) {
        // Swiping the sheet away or tapping outside it calls onClose, the same as its close
        // action.
        ModalBottomSheet(onDismissRequest = onClose) {
            // Confirm is disabled while state.isLoading is true, so it cannot be pressed during a
            // load.
            BottomSheet(
                title = stringResource(R.string.AbsenceDeletePendingRequestHeader),
                description = requestBeingDeleted.requestedDateRangeString.resolve(),
                iconRes = R.drawable.trash,
                onDismiss = onClose,
                labelRes = R.string.AbsenceDeletePendingRequestConfirm,
                onConfirm = { onRequestDelete(requestBeingDeleted.requestId) },
                isEnabled = !state.isLoading,
            )
        }
    }
}
