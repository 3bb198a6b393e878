package planday.feature.transactions.swap.container.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewState
import planday.ui.components.theming.OrbitTheme
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.domain.shiftrequests.entities.SelectedSwapShiftEntity
import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewModel

/**
 * Wraps SwapTransactionContent in OrbitTheme. Pager state, scope and snackbar host come from the
 * caller and are forwarded unchanged.
 */
@Composable
fun swapTransactionContent(
    snackbarHostState: SnackbarHostState,
    viewState: SwapTransactionViewState,
    pagerState: PagerState,
    scope: CoroutineScope,
    onBackPressed: () -> Unit,
    onSearchValueChanged: (String) -> Unit,
    onClearSearchInput: () -> Unit,
    onOpenSearch: () -> Unit,
    onCloseSearch: () -> Unit,
    onBottomNavigationBackClicked: () -> Unit,
    onBottomNavigationNextClicked: () -> Unit,
    onRequestActionPressed: () -> Unit,
    onRefreshList: () -> Unit,
    onHideSearchBar: () -> Unit,
    onSwapRequestFailed: () -> Unit
) {
    // The content must sit inside OrbitTheme so that the components below read that theme's
    // values.
    OrbitTheme {
        SwapTransactionContent(
            viewState = viewState,
            onSearchValueChanged = onSearchValueChanged,
            onClearSearchInput = onClearSearchInput,
            onCloseSearch = onCloseSearch,
            onOpenSearch = onOpenSearch,
            onBackPressed = onBackPressed,
            onBottomNavigationBackClicked = onBottomNavigationBackClicked,
            onBottomNavigationNextClicked = onBottomNavigationNextClicked,
            onRequestActionPressed = onRequestActionPressed,
            snackbarHostState = snackbarHostState,
            pagerState = pagerState,
            onRefreshList = onRefreshList,
            onHideSearchBar = onHideSearchBar,
            scope = scope,
            onSwapRequestFailed = onSwapRequestFailed
        )
    }
}

/**
 * Hosts the Compose swap flow; the swap entity comes in through the fragment arguments.
 */
class SwapTransactionFragment : Fragment() {
    internal var swapTransactionInfoEntity by FragmentArgumentDelegate<SelectedSwapShiftEntity>()
    /**
     * The view model is created with the entity read from the arguments, so the arguments must be
     * set before the view model is first used.
     */
    val viewModel: SwapTransactionViewModel by viewModel {
        parametersOf(swapTransactionInfoEntity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle owner being destroyed, not to
            // the view leaving its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SwapTransactionContent(fragment = this@SwapTransactionFragment)
            }
        }

    companion object
}
