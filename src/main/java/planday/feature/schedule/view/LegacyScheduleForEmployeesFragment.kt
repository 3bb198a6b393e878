/*
 * Hosts the employee schedule screen in a fragment whose view is a ComposeView, and defines the
 * composable that drives its week pager. The fragment gets its view model and bottom-menu
 * callbacks from Koin, renders ScheduleContent, and reacts to navigation results by showing the
 * bottom menu again and possibly reloading data. LegacyScheduleView turns settled pager pages into
 * onPageChanged calls, skipping the page it starts on, and hands state, scope, pager and drawer to
 * the themed content.
 */
package planday.feature.schedule.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import com.dorvofen.biz.modularisation.BottomMenuCallbacks
import com.dorvofen.ui.features.fragment.Notification
import com.dorvofen.ui.features.fragment.SnackBarNotificationImpl
import com.dorvofen.ui.navigation.NavigationResult

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import planday.feature.schedule.viewmodel.LegacyScheduleForEmployeesViewModel
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filter
import planday.feature.schedule.viewmodel.viewstate.LegacyScheduleViewState
import planday.ui.components.theming.OrbitTheme
import unnamed.InitialPageFactory
import unnamed.ScheduleThemedContent

class LegacyScheduleForEmployeesFragment : Fragment(), NavigationResult, Notification {
    val snackBar = SnackBarNotificationImpl()

    val viewModel: LegacyScheduleForEmployeesViewModel by viewModel()
    private val bottomMenuCallbacks: BottomMenuCallbacks by inject()

    /**
     * Every result shows the bottom menu again. A result of true triggers a full refresh, and a
     * Long is taken as a department id, reloading the week at firstDate for it. Any other value
     * causes no reload.
     */
    override fun onResult(result: Any) {
        bottomMenuCallbacks.setBottomMenuVisible(true)

        if (result == true) {
            viewModel.refresh()
        } else if (result is Long) {
            viewModel.fetchWeekData(date = viewModel.firstDate, departmentId = result)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Binds the snackbar helper to this ComposeView before content is set.
            snackBar.view = this
            // Keeps the composition until the fragment's view lifecycle is destroyed, not merely
            // until the ComposeView is detached.
            this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ScheduleContent(viewModel, ScheduleEventHandler(this@LegacyScheduleForEmployeesFragment), bottomMenuCallbacks)
            }
        }
    }

    companion object
}

@Composable
fun LegacyScheduleView(
    state: LegacyScheduleViewState,
    onBackClick: () -> Unit,
    onMenuClick: () -> Unit,
    rowContent: @Composable () -> Unit,
    onTodayClick: () -> Unit,
    onPreviousWeek: () -> Unit,
    onNextWeek: () -> Unit,
    dayHeader: @Composable () -> Unit,
    onAddShift: () -> Unit,
    onRetry: () -> Unit,
    onPageChanged: (Int) -> Unit,
    onEmptyClick: () -> Unit,
    onEmployeeSelected: (Int) -> Unit
) {
    val scope = rememberCoroutineScope()

    val pagerState = rememberPagerState(initialPage = 520, pageCount = InitialPageFactory(3))
    val drawerState: DrawerState = rememberDrawerState(initialValue = DrawerValue.Closed)

    // Keyed on pagerState, so the collector restarts only if the pager state instance changes.
    // snapshotFlow emits the current settledPage on collection and afterwards only changed values,
    // so only pages settled after a scroll reach onPageChanged; for example, settling on 521 after
    // starting on 520 reports 521.
    LaunchedEffect(pagerState) {
        // The first page value is the initial one and is not reported
        var seenInitialValue = false
        snapshotFlow { pagerState.settledPage }
            .filter {
                if (seenInitialValue) {
                    true
                } else {
                    seenInitialValue = true
                    false
                }
            }
            .collect {
                onPageChanged(it)
            }
    }

    OrbitTheme {
        ScheduleThemedContent(
            state,
            onTodayClick,
            onPreviousWeek,
            onNextWeek,
            onEmptyClick,
            scope,
            drawerState,
            onEmployeeSelected,
            onAddShift,
            pagerState,
            onBackClick,
            rowContent,
            dayHeader,
            onRetry,
            onMenuClick
        )
    }
}
