/*
 * Renders the body of the country picker as a composable function object that takes scaffold
 * padding. The view state's flags are checked in a fixed order: full-screen error, connectivity
 * error, loading, then empty search result. Only when none of these is set does it show the lazy
 * list built by buildCountryIndexedContent and launch SelectCountryScreenEffect. Retry and
 * row-click callbacks pass straight through to the error views and the list content.
 */
package planday.feature.people.country.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dorvofen.ui.compose.ConnectivityError
import com.dorvofen.ui.compose.ErrorContent
import com.dorvofen.ui.compose.FullScreenError
import kotlinx.coroutines.CoroutineScope
import planday.feature.people.R
import planday.feature.people.country.viewmodel.CountryViewState
import planday.feature.people.country.viewmodel.SelectCountryViewState

class SelectCountryContent(
    private val viewState: SelectCountryViewState,
    private val onRetry: () -> Unit,
    private val listState: LazyListState,
    private val onCountryClicked: (CountryViewState) -> Unit,
    private val scope: CoroutineScope,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {

            // The first true flag wins, so a full-screen error hides the spinner and the list even
            // if other flags are also set.
            when {
                viewState.isFullScreenError -> FullScreenError(
                    messageRes = R.string.People_EmployeeForm_SelectCountryError,
                    onRetry = onRetry
                )

                viewState.isInternetConnectionError -> ConnectivityError(onRetry = onRetry)
                viewState.isLoading -> CircularProgressIndicator(modifier = Modifier.fillMaxWidth())
                viewState.isSearchNoResult -> ErrorContent()

                else -> {
                    LazyColumn(
                        state = listState,
                        content = remember(viewState, onCountryClicked) {
                            // The list content is remembered per viewState and click callback, so
                            // it is rebuilt only when one of them changes.
                            buildCountryIndexedContent(viewState, onCountryClicked)
                        }
                    )
                    // With Unit as its only key, the effect starts once when the list first enters
                    // composition. Later recompositions may remember a new effect object, but they
                    // do not restart the effect.
                    LaunchedEffect(Unit, remember(scope, viewState, listState) {
                        SelectCountryScreenEffect(scope, viewState, listState)
                    })
                }
            }


        }
    }
}
