package planday.feature.schedule.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import planday.feature.schedule.viewmodel.viewstate.ScheduleViewState
import planday.ui.components.theming.OrbitTheme

@Composable
fun ScheduleView(
    state: ScheduleViewState,
    onBack: () -> Unit,
    onDismiss: () -> Unit,
    onShiftClick: (ShiftId, EmployeeId) -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onFilter: () -> Unit,
    onAddShift: (Long, Int) -> Unit,
    onNavigateUp: () -> Unit,
    onSheetDismiss: () -> Unit,
    onPageChange: (Int) -> Unit,
    onOpenDepartments: () -> Unit,
    onDepartmentSelected: (DepartmentId) -> Unit
) {
    // This scope is tied to the composition, so drawer and scroll jobs launched from callbacks are
    // cancelled when the view leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val pagerState = rememberPagerState(
        initialPage = 520,
        pageCount = { 24 }
    )
    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    var isFirstPage = true
    // Keyed on pagerState, so recomposition does not restart this collector.
    LaunchedEffect(pagerState) {
        // settledPage changes only once a swipe or fling comes to rest, and snapshotFlow drops
        // repeated values, so each new resting page is reported once.
        snapshotFlow { pagerState.settledPage }
            .filter {
                // The first emitted page is the initial one; only later page changes are reported.
                if (isFirstPage) {
                    isFirstPage = false
                    false
                } else {
                    true
                }
            }
            .collect { page ->
                onPageChange(page)
            }
    }
    OrbitTheme {
        Box {
            val listState = rememberLazyListState()
            NavigationDrawer(
                drawerState = drawerState,
                state = state,
                onRefresh = onRefresh,
                onRetry = onRetry,
                onFilter = onFilter,
                onOpenDepartments = onOpenDepartments,
                onDepartmentChanged = { department ->
                    coroutineScope.launch {
                        // Launched, not awaited, so onDepartmentSelected below runs at once
                        // without waiting for the close animation.
                        closeDrawer(drawerState)
                    }
                    onDepartmentSelected(department)
                }
            ) {
                ScaffoldScheduleView(
                    state,
                    pagerState,
                    listState,
                    onNavigateUp,
                    onBack,
                    onRefresh,
                    onShiftClick,
                    onAddShift,
                    onSheetDismiss,
                    onDismiss,
                    scrollUp = {
                        coroutineScope.launch {
                            scrollToTop(listState)
                        }
                    },
                    openNavigationDrawer = {
                        coroutineScope.launch {
                            openDrawer(drawerState)
                        }
                    },
                    onFilter,
                    onRetry
                )
            }
        }
    }
}
