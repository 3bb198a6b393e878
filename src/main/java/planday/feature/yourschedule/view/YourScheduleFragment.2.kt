package planday.feature.yourschedule.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.dorvofen.biz.modularisation.BottomMenuCallbacks
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.base.fragment.FragmentNullableArgumentDelegate
import java.time.LocalDate
import java.util.Date
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import planday.feature.yourschedule.R
import planday.feature.yourschedule.viewmodel.YourScheduleViewModel

internal class YourScheduleFragment : Fragment() {

    private var date by FragmentNullableArgumentDelegate<Date>()
    private var localDate by FragmentNullableArgumentDelegate<LocalDate>()
    private var navigationPath by FragmentArgumentDelegate<List<String>>()
    private var isWidgetAccess by FragmentArgumentDelegate<Boolean>()
    private var isAccessViaOpenShiftWidget by FragmentArgumentDelegate<Boolean>()
    /**
     * Koin passes these positionally, so their order must match the parameters the view model is
     * defined with. date is never set by newInstance, so it is null for fragments built there.
     */
    val viewModel by viewModel<YourScheduleViewModel> {
        parametersOf(navigationPath, date, localDate, isAccessViaOpenShiftWidget)
    }
    private val bottomMenuCallbacks: BottomMenuCallbacks by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle, so it is disposed when the view
        // is destroyed rather than when it leaves the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val viewState = viewModel.viewState.collectAsState()
            val listState = rememberLazyListState()
            val snackbarHostState = remember { SnackbarHostState() }
            val genericError = stringResource(R.string.generic_error)

            // Events are handled only while the view is at least STARTED. Collection pauses below
            // that and resumes on return.
            viewModel.viewEvents.observeWithLifecycle(Lifecycle.State.STARTED) { event ->
                showRefreshingErrorSnackbar(event, snackbarHostState, genericError)
            }

            // Scroll to the requested item once, then clear the request
            viewState.value.scrollToItemIndex?.let { index ->
                LaunchedEffect(index) {
                    // The effect restarts only when the index changes. Clearing the request after
                    // scrolling lets the same index be requested again.
                    scrollToSelectedItem(listState, index, this@YourScheduleFragment, viewState)
                }
            }

            YourScheduleContent(
                viewState = viewState.value,
                listState = listState,
                snackbarHostState = snackbarHostState,
                onBackClick = viewModel::onBackClicked,
                onShiftClick = viewModel::onShiftClicked,
                onPreviousMonthClick = viewModel::onPreviousMonthClicked,
                onNextMonthClick = viewModel::onNextMonthClicked,
                onOpenShiftsFilterChange = viewModel::onOpenShiftsFilterChanged,
                onGroupFilterChange = viewModel::onOpenShiftGroupFilterChanged,
                onRetryClick = viewModel::onRetryClicked,
                onRefresh = viewModel::onRefresh,
                onAvailabilityFilterChange = viewModel::onAvailabilityFilterChanged,
                onScheduleHistoryFilterChange = viewModel::onScheduleHistoryFilterChanged,
                onAvailabilityClick = viewModel::onAvailabilityClicked,
                onAvailabilityBottomSheetVisibilityChange = viewModel::onAvailabilityBottomSheetVisibilityChanged,
                onFiltersOpened = viewModel::onFiltersOpened
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Only fragments built by newInstance hide the bottom menu, and they hide it again on
        // every resume.
        if (isWidgetAccess) bottomMenuCallbacks.onBottomMenuVisibilityChanged(false)
        // Runs on every resume, including returns from other screens, without forcing a remote
        // refresh.
        viewModel.loadData(refreshFromRemote = false)
    }

    companion object {
        /**
         * Creates a new instance of the YourSchedule Fragment.
         */
        fun newInstance(navigationPath: List<String>, localDate: LocalDate?, isAccessViaOpenShiftWidget: Boolean): YourScheduleFragment {
            val fragment = YourScheduleFragment()
            with(fragment) {
                this.isAccessViaOpenShiftWidget = isAccessViaOpenShiftWidget
                this.navigationPath = navigationPath
                this.localDate = localDate
                // Every fragment built here counts as widget access.
                isWidgetAccess = true
            }
            return fragment
        }
    }
}
