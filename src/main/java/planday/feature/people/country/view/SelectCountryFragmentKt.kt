/*
 * Draws the country picker from a SelectCountryViewState and reports each user action through a
 * callback, keeping no state of its own. The top bar switches on isSearchActive between a
 * close-and-search row and a search field. The body shows exactly one of a full-screen error, a
 * connectivity error, a spinner, a no-result message or the country list. While the list shows, a
 * scroll index in the state jumps the list to that row.
 */
@file:JvmName("SelectCountryFragmentKt")

package planday.feature.people.country.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvofen.ui.compose.ConnectivityError
import com.dorvofen.ui.compose.FullScreenError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import planday.feature.people.country.viewmodel.CountryViewState
import planday.feature.people.country.viewmodel.SelectCountryViewState
import planday.feature.people.R
import planday.ui.components.theming.OrbitTheme

/**
 * The caller owns the list state and coroutine scope, so scroll position outlives this
 * composable's branches; every other input arrives through viewState.
 */
@Suppress("LongParameterList")
@Composable
internal fun SelectCountryScreen(
    listState: LazyListState,
    scope: CoroutineScope,
    viewState: SelectCountryViewState,
    onCountryClicked: (CountryViewState) -> Unit,
    onCloseClicked: () -> Unit,
    onDoneClicked: () -> Unit,
    onSearchInputChanged: (String) -> Unit,
    onRetryClicked: () -> Unit,
    onSearchClicked: () -> Unit,
    onSearchClosed: () -> Unit,
) {
    OrbitTheme {
        Scaffold(
            topBar = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // In search mode the arrow ends the search instead of leaving the screen.
                    if (viewState.isSearchActive) {
                        IconButton(onClick = onSearchClosed) {
                            Icon(Icons.Default.ArrowBack, contentDescription = null)
                        }
                        // The field shows only viewState.searchInput, so typed text appears only
                        // after onSearchInputChanged updates the state and it flows back here. The
                        // weight makes the field fill the row space left after the arrow.
                        TextField(
                            value = viewState.searchInput,
                            onValueChange = onSearchInputChanged,
                            modifier = Modifier.weight(1f),
                        )
                    } else {
                        IconButton(onClick = onCloseClicked) {
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                        // Takes up the free width so the search button sits at the far end of the
                        // bar.
                        Spacer(modifier = Modifier.weight(1f))
                        IconButton(onClick = onSearchClicked) {
                            Icon(Icons.Default.Search, contentDescription = null)
                        }
                    }
                }
            },
        ) { paddingValues ->
            Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                // A full-screen error wins over a connectivity error, which wins over loading,
                // which wins over an empty search. The list shows only when none is set.
                when {
                    viewState.isFullScreenError -> FullScreenError(
                        primaryTextId = R.string.People_EmployeeForm_SelectCountryError,
                        imageId = R.drawable.ic_error_generic,
                        onRetry = onRetryClicked,
                        modifier = Modifier.align(Alignment.Center),
                    )
                    viewState.isInternetConnectionError -> ConnectivityError(onTryAgainClicked = onRetryClicked)
                    viewState.isLoading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    // Called with only a modifier, so its text, image and retry behavior come from
                    // FullScreenError's own default arguments.
                    viewState.isSearchNoResult -> FullScreenError(modifier = Modifier.align(Alignment.Center))
                    else -> {
                        LazyColumn(state = listState) {
                            // Keys let Compose keep each row's identity while search filtering
                            // changes the list; ids must be unique in the list, as a repeated key
                            // makes the lazy list throw.
                            items(viewState.list, key = { it.id }) { country ->
                                SelectCountryItem(country, onCountryClicked)
                            }
                        }
                        // Scrolls the list to the requested country, if any
                        LaunchedEffect(viewState.scrollIndex) {
                            // The effect restarts only when scrollIndex changes, so setting the
                            // same index again does not scroll again, and null does nothing. It
                            // also starts when the list branch enters composition, so an index set
                            // during loading takes effect once the list appears. For example,
                            // scrollIndex 12 calls scrollToItem(12), jumping with no animation so
                            // row 12 is at the top. The scroll runs in the caller's scope rather
                            // than the effect's own.
                            scope.launch {
                                viewState.scrollIndex?.let { listState.scrollToItem(it) }
                            }
                        }
                    }
                }
            }
        }
    }
}
