/*
 * Shows the state picker body for one SelectStateViewState snapshot, inside the given padding.
 * Only one branch is drawn at a time: a load error, a connectivity error, a spinner, a no-result
 * error, or the list of states. Retry, selection, the list scroll position and the coroutine scope
 * all come from the caller.
 */
package planday.feature.people.state.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.dorvofen.ui.compose.ConnectivityError
import com.dorvofen.ui.compose.ErrorContent
import com.dorvofen.ui.compose.FullScreenError
import kotlinx.coroutines.CoroutineScope
import planday.feature.people.R
import planday.feature.people.state.viewModel.SelectStateViewState
import planday.feature.people.state.viewModel.StateViewState

@Composable
fun SelectStateContent2(
    paddingValues: PaddingValues,
    state: SelectStateViewState,
    onRetry: () -> Unit,
    listState: LazyListState,
    onStateSelected: (StateViewState) -> Unit,
    scope: CoroutineScope
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues = paddingValues)
    ) {
        // Branch order sets precedence when several flags are true at once: a full-screen error
        // hides a connectivity error, and either one hides the spinner and the list.
        when {
            state.isFullScreenError -> {
                ErrorContent(
                    errorTextId = R.string.People_EmployeeForm_SelectStateError,
                    onRetry = onRetry
                )
            }

            state.isInternetConnectionError -> {
                ConnectivityError(onRetry = onRetry)
            }

            state.isLoading -> {
                CircularProgressIndicator(
                    modifier = Modifier.fillMaxSize()
                )
            }

            state.isSearchNoResult -> {
                FullScreenError()
            }

            else -> {
                // The list reads listState, so the same state object drives both what is shown and
                // the scroll done by the effect below.
                LazyColumn(
                    state = listState,
                    content = rememberListData(state = state, onStateSelected = onStateSelected)
                )
                // Keyed on Unit, this effect runs once each time this branch enters composition,
                // not on every list change. Coming back here from loading or from a search with no
                // result starts it again.
                LaunchedEffect(Unit) {
                    scrollToSelectedState(scope, state, listState)
                }
            }
        }
    }
}
