package planday.feature.transactions.handover.container.view

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import planday.feature.transactions.handover.container.viewmodel.HandoverTransactionViewState
import planday.ui.components.theming.OrbitTheme
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.domain.shiftrequests.entities.SelectedHandoverShiftEntity
import planday.feature.transactions.handover.container.viewmodel.HandoverShiftViewModel

/**
 * This screen holds no state of its own. It applies OrbitTheme and forwards the caller's state,
 * scope and callbacks unchanged.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HandoverShiftScreen(
    snackbarHostState: SnackbarHostState,
    viewState: HandoverTransactionViewState,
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
    onRequestHandoverError: () -> Unit,
    onRefreshList: () -> Unit,
    onHideSearchBar: () -> Unit,
) {
    OrbitTheme {
        // Arguments are passed by position, so this order must match HandoverScreenContent's
        // parameters. onCloseSearch comes before onOpenSearch here, the reverse of this function's
        // own parameter order.
        HandoverScreenContent(
            snackbarHostState,
            pagerState,
            scope,
            viewState,
            onBackPressed,
            onSearchValueChanged,
            onClearSearchInput,
            onCloseSearch,
            onOpenSearch,
            onBottomNavigationBackClicked,
            onBottomNavigationNextClicked,
            onRequestActionPressed,
            onRequestHandoverError,
            onRefreshList,
            onHideSearchBar,
        )
    }
}

/**
 * Hosts the Compose handover screen; the selected shift arrives through the fragment's arguments.
 */
class HandoverShiftFragment : Fragment() {
    companion object {}
    // The selected shift is handed to the view model as a Koin parameter.
    private val viewModel by viewModel<HandoverShiftViewModel>(parameters = { parametersOf(selectedHandoverShiftEntity) })
    var selectedHandoverShiftEntity: SelectedHandoverShiftEntity? by FragmentArgumentDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, not the
        // fragment's own.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { HandoverShiftContent(viewModel) }
    }
}
