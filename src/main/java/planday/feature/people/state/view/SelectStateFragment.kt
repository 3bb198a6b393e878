/*
 * Shows a searchable list of states for one country as a Compose screen hosted in a Fragment, and
 * sends every user action to SelectStateViewModel. The fragment's two arguments become Koin
 * parameters when the view model is first read. onCreateView registers a back-press callback,
 * builds a ComposeView and collects the view model's state flow. It then renders the stateless
 * SelectStateScreen, which picks between a spinner, a retry button and the list. The list's scroll
 * position comes from scrollIndex twice: once as the starting index and again through an effect
 * whenever it changes.
 */
package planday.feature.people.state.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.base.fragment.FragmentNullableArgumentDelegate
import com.dorvofen.ui.utils.extensions.addOnBackPressedCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.feature.people.createoreditemployee.view.customviews.StateListItem
import planday.feature.people.state.viewModel.SelectStateViewModel
import planday.feature.people.state.viewModel.SelectStateViewState
import planday.feature.people.state.viewModel.StateViewState
import planday.ui.components.theming.OrbitTheme

internal class SelectStateFragment : Fragment() {

    companion object {}

    /**
     * Nullable argument, passed to the view model unchanged as its second parameter.
     */
    var initiallySelectedStateId by FragmentNullableArgumentDelegate<Long>()
    /**
     * Non-null argument that must be set before the view model is created, because it is its first
     * parameter.
     */
    var selectedCountryId: Long by FragmentArgumentDelegate()

    /**
     * Koin runs this parameter lambda only on the first read of viewModel, so both arguments must
     * already hold values by then. That first read happens inside onCreateView.
     */
    private val viewModel by viewModel<SelectStateViewModel> {
        parametersOf(selectedCountryId, initiallySelectedStateId)
    }

    /**
     * Holds no state of its own: everything it shows comes from viewState, and every interaction
     * goes out through the callbacks.
     */
    @Composable
    fun SelectStateScreen(
        listState: LazyListState,
        scope: CoroutineScope,
        viewState: SelectStateViewState,
        onStateSelected: (StateViewState) -> Unit,
        onRetryClicked: () -> Unit,
        onBackClicked: () -> Unit,
        onSearchInputChanged: (String) -> Unit,
        onSearchCleared: () -> Unit,
        onSearchOpened: () -> Unit,
        onSearchClosed: () -> Unit,
    ) {
        OrbitTheme {
            Scaffold(
                topBar = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // In search mode, the leading arrow closes the search instead of leaving
                        // the screen. The text field takes all the width left between the two
                        // icons.
                        if (viewState.isSearchActive) {
                            IconButton(onClick = onSearchClosed) {
                                Icon(Icons.Default.ArrowBack, contentDescription = null)
                            }
                            TextField(
                                value = viewState.searchInput.orEmpty(),
                                onValueChange = onSearchInputChanged,
                                modifier = Modifier.weight(1f),
                            )
                            IconButton(onClick = onSearchCleared) {
                                Icon(Icons.Default.Close, contentDescription = null)
                            }
                        } else {
                            IconButton(onClick = onBackClicked) {
                                Icon(Icons.Default.ArrowBack, contentDescription = null)
                            }
                            // Pushes the search icon to the far end of the bar.
                            Spacer(modifier = Modifier.weight(1f))
                            IconButton(onClick = onSearchOpened) {
                                Icon(Icons.Default.Search, contentDescription = null)
                            }
                        }
                    }
                },
            ) { paddingValues ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                ) {
                    // Order matters here: isLoading wins over isFullScreenError, and the list is
                    // shown only when neither is true.
                    when {
                        viewState.isLoading -> CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center)
                        )
                        viewState.isFullScreenError -> IconButton(
                            onClick = onRetryClicked,
                            modifier = Modifier.align(Alignment.Center),
                        ) {
                            Icon(Icons.Default.Refresh, contentDescription = null)
                        }
                        else -> {
                            LazyColumn(state = listState) {
                                // Keying items by id keeps each row's identity when the list is
                                // filtered. Compose rejects duplicate keys, so ids must be unique
                                // within the list.
                                items(viewState.list, key = { it.id }) { state ->
                                    StateListItem(
                                        state = state,
                                        onStateClicked = onStateSelected,
                                    )
                                }
                            }
                            // Scroll the list to the position given by the view state, if any
                            LaunchedEffect(viewState.scrollIndex) {
                                // Runs the scroll in the remembered scope rather than the effect's
                                // own coroutine. A null scrollIndex does nothing; a scrollIndex of
                                // 5 puts item 5 at the top.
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Enabled from the start, so system back is always handled by the view model rather than
        // popping the fragment directly.
        addOnBackPressedCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            }
        )
        return ComposeView(requireContext()).apply {
            // Ties the composition's disposal to the view tree lifecycle, so it follows the
            // fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val scope = rememberCoroutineScope()
                // Reads the current scrollIndex once, so the list opens already in place instead
                // of jumping after the first frame. For example, a scrollIndex of 12 opens at item
                // 12, and null opens at item 0.
                val listState = rememberLazyListState(
                    initialFirstVisibleItemIndex = viewModel.viewState.state.value.scrollIndex ?: 0
                )

                // collectAsState recomposes the screen on every new value of the state flow.
                val viewState by viewModel.viewState.state.collectAsState()

                // Search clearing is wired to restoreStates, and retry is wired to fetchStates.
                SelectStateScreen(
                    listState = listState,
                    scope = scope,
                    viewState = viewState,
                    onStateSelected = viewModel::onStateSelected,
                    onRetryClicked = viewModel::fetchStates,
                    onBackClicked = viewModel::onBackPressed,
                    onSearchInputChanged = viewModel::onSearchInputChanged,
                    onSearchCleared = viewModel::restoreStates,
                    onSearchOpened = viewModel::openSearch,
                    onSearchClosed = viewModel::closeSearch,
                )
            }
        }
    }
}
