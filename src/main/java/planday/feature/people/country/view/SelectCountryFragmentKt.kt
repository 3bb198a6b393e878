@file:JvmName("SelectCountryFragmentKt")

package planday.feature.people.country.view

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import planday.feature.people.country.viewmodel.CountryViewState
import planday.feature.people.country.viewmodel.SelectCountryViewState
import planday.ui.components.theming.OrbitTheme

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
        LazyColumn(state = listState) {
            // Country ids are the item keys, so they must be unique. Item identity then survives
            // search filtering.
            items(viewState.list, key = { it.id }) { country ->
                SelectCountryItem(country, onCountryClicked)
            }
        }
        // Scrolls the list to the requested country, if any
        LaunchedEffect(viewState.scrollIndex) {
            // The scroll runs in the screen's scope, so a new scrollToIndex does not cancel a
            // scroll already underway. A null index scrolls nothing.
            scope.launch {
                viewState.scrollIndex?.let { listState.scrollToItem(it) }
            }
        }
    }
}
