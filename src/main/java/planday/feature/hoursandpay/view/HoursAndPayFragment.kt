/*
 * Shows the hours-and-pay screen inside a Fragment by drawing Compose content whose state comes
 * from a Koin-provided HoursAndPayViewModel. The view model is created lazily, with the
 * navigationPath argument as its parameter. Each time the state changes, the fragment passes it
 * and a set of view-model method references to HoursAndPayScreen. HoursAndPayScreen applies the
 * theme and delegates to the state's screenContent extension. HoursAndPayContent is a smaller
 * entry point that lays out only the list and its list callbacks.
 */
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import planday.feature.hoursandpay.viewmodel.HoursAndPayViewState
import planday.ui.components.theming.OrbitTheme

class HoursAndPayFragment : Fragment() {

    /**
     * The view model is resolved on first access, and parametersOf reads navigationPath at that
     * moment, which happens inside setContent.
     */
    val viewModel: HoursAndPayViewModel by viewModel { parametersOf(navigationPath) }
    /**
     * It is backed by FragmentArgumentDelegate and must hold a value before viewModel is first
     * read, because the view model factory needs it.
     */
    var navigationPath: List<NavigationPath> by FragmentArgumentDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the ComposeView is detached, so it lasts as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The screen recomposes whenever the view model's state holder emits a new value.
                val state by viewModel.viewStateHolder.state.collectAsState()
                // The arguments are positional, so their order must match HoursAndPayScreen's
                // parameter list; swapping two () -> Unit references would still compile.
                HoursAndPayScreen(
                    state,
                    viewModel::onYourScheduleClicked,
                    viewModel::onOpenShiftsClicked,
                    viewModel::onEditDateRangeClicked,
                    viewModel::onDateRangeSelected,
                    viewModel::onCloseBottomSheet,
                    viewModel::onDateRangeCancelled,
                    viewModel::onTryAgainClicked,
                    viewModel::onBackPressed,
                    viewModel::onCustomPeriodToggled,
                    viewModel::onSavePeriod,
                    viewModel::onFeedbackDislike,
                    viewModel::onFeedbackLike,
                    viewModel::onFeedbackSuperLike,
                )
            }
        }
    }

    companion object
}

@Composable
internal fun HoursAndPayContent(
    state: HoursAndPayViewState,
    onYourScheduleClicked: () -> Unit,
    onOpenShiftsClicked: () -> Unit,
    onEditDateRangeClicked: () -> Unit,
    onTryAgainClicked: () -> Unit,
    onFeedbackDislike: () -> Unit,
    onFeedbackLike: () -> Unit,
    onFeedbackSuperLike: () -> Unit,
) {
    // The items come from lazyColumnContent, which gets only the list callbacks; the date picker,
    // bottom sheet and back callbacks are not passed here.
    LazyColumn(
        content = {
            lazyColumnContent(
                state = state,
                onYourScheduleClicked = onYourScheduleClicked,
                onOpenShiftsClicked = onOpenShiftsClicked,
                onEditDateRangeClicked = onEditDateRangeClicked,
                onTryAgainClicked = onTryAgainClicked,
                onFeedbackDislike = onFeedbackDislike,
                onFeedbackLike = onFeedbackLike,
                onFeedbackSuperLike = onFeedbackSuperLike,
            )
        },
    )
}

@Suppress("LongParameterList")
@Composable
fun HoursAndPayScreen(
    state: HoursAndPayViewState?,
    onYourScheduleClicked: () -> Unit,
    onOpenShiftsClicked: () -> Unit,
    onEditDateRangeClicked: () -> Unit,
    onDateRangeSelected: (Long?, Long?) -> Unit,
    onCloseBottomSheet: () -> Unit,
    onDateRangeCancelled: () -> Unit,
    onTryAgainClicked: () -> Unit,
    onBackPressed: () -> Unit,
    onCustomPeriodToggled: () -> Unit,
    onSavePeriod: (Boolean) -> Unit,
    onFeedbackDislike: () -> Unit,
    onFeedbackLike: () -> Unit,
    onFeedbackSuperLike: () -> Unit,
) {
    OrbitTheme {
        // When the state is null, nothing is drawn inside the theme.
        state?.screenContent(
            onYourScheduleClicked = onYourScheduleClicked,
            onOpenShiftsClicked = onOpenShiftsClicked,
            onEditDateRangeClicked = onEditDateRangeClicked,
            onDateRangeSelected = onDateRangeSelected,
            onCloseBottomSheet = onCloseBottomSheet,
            onDateRangeCancelled = onDateRangeCancelled,
            onTryAgainClicked = onTryAgainClicked,
            onBackPressed = onBackPressed,
            onCustomPeriodToggled = onCustomPeriodToggled,
            onSavePeriod = onSavePeriod,
            onFeedbackDislike = onFeedbackDislike,
            onFeedbackLike = onFeedbackLike,
            onFeedbackSuperLike = onFeedbackSuperLike,
        )
    }
}
