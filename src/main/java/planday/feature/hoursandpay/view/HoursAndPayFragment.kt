package planday.feature.hoursandpay.view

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
import planday.feature.hoursandpay.viewmodel.HoursAndPayViewModel
import planday.shared.shared.tracking.domain.entity.NavigationPath
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import planday.feature.hoursandpay.viewmodel.HoursAndPayViewState
import planday.ui.components.theming.OrbitTheme

class HoursAndPayFragment : Fragment() {

    /**
     * Resolved lazily, so navigationPath is read from the fragment arguments on first access to
     * viewModel, not when the fragment is constructed.
     */
    val viewModel: HoursAndPayViewModel by viewModel { parametersOf(navigationPath) }
    var navigationPath: List<NavigationPath> by FragmentArgumentDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle, not on window
            // detach, and is rebuilt for each new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HoursAndPayContent(viewModel::trackTooltipEvent)
            }
        }
    }

    companion object
}

/**
 * Every callback is passed straight through to lazyColumnContent, so all rows of the list share
 * the same handlers rather than each row getting its own.
 */
@Composable
internal fun HoursAndPayContent(
    state: HoursAndPayViewState,
    onRefresh: () -> Unit,
    onWeekSelect: () -> Unit,
    onItemEdit: () -> Unit,
    onAllowanceAction: () -> Unit,
    onRequestRetry: () -> Unit,
    onDismissInfo: () -> Unit,
    onPaidBreakChange: () -> Unit,
) {
    LazyColumn(
        content = {
            lazyColumnContent(
                state = state,
                onRequestRetry = onRequestRetry,
                onDismissInfo = onDismissInfo,
                onRefresh = onRefresh,
                onWeekSelect = onWeekSelect,
                onItemEdit = onItemEdit,
                onAllowanceAction = onAllowanceAction,
                onPaidBreakChange = onPaidBreakChange,
            )
        },
    )
}

/**
 * The theme is applied even when there is no state, so whatever renders later picks up Orbit
 * colours and typography.
 */
@Suppress("LongParameterList")
@Composable
fun HoursAndPayScreen(
    state: HoursAndPayViewState?,
    onOpenDrawer: () -> Unit,
    onNavigateBack: () -> Unit,
    onRequestRetry: () -> Unit,
    drawerContent: @Composable () -> Unit,
    onDismissInfo: () -> Unit,
    onCloseDrawer: () -> Unit,
    onRefresh: () -> Unit,
    onWeekSelect: () -> Unit,
    onItemEdit: () -> Unit,
    onAllowanceAction: (Allowance) -> Unit,
    onPaidBreakChange: () -> Unit,
    onOpenSignIn: () -> Unit,
    onSubmitFeedback: () -> Unit,
) {
    OrbitTheme {
        // While state is null, nothing is drawn inside the theme.
        state?.screenContent(
            onOpenDrawer = onOpenDrawer,
            onNavigateBack = onNavigateBack,
            onCloseDrawer = onCloseDrawer,
            drawerContent = drawerContent,
            onRequestRetry = onRequestRetry,
            onDismissInfo = onDismissInfo,
            onRefresh = onRefresh,
            onWeekSelect = onWeekSelect,
            onItemEdit = onItemEdit,
            onAllowanceAction = onAllowanceAction,
            onPaidBreakChange = onPaidBreakChange,
            onOpenSignIn = onOpenSignIn,
            onSubmitFeedback = onSubmitFeedback,
        )
    }
}
