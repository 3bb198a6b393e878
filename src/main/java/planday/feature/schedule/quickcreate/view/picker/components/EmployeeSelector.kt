/*
 * Renders the employee picker used during quick shift creation. EmployeeSelectorViewModel's
 * viewState drives it: the search query, selected filter, employee list, paging flags and the
 * loading, error and empty flags. During composition the screen pushes changed times and position
 * into the view model and reloads. It keeps one scroll state per filter and runs three effects
 * that page on reaching the end, scroll down while more is loading, and jump to the top on
 * request. Back, search, filter, retry and employee taps call the view model first, then the
 * caller's callbacks.
 */
package planday.feature.schedule.quickcreate.view.picker.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import planday.feature.schedule.quickcreate.state.EmployeeSelectorFilter
import planday.feature.schedule.quickcreate.viewmodel.EmployeeSelectorViewModel
import planday.ui.components.R
import planday.ui.components.theming.OrbitTheme.colors
import planday.ui.components.theming.OrbitTheme.shapes
import planday.ui.components.theming.OrbitTheme.spacing
import planday.ui.components.theming.OrbitTheme.typography
import planday.ui.components.views.EmptyOrErrorView
import planday.ui.components.views.LoadingScreen
import java.time.LocalTime

/**
 * Labels the chip with the enum constant's name as it stands, not a string resource. The selected
 * state swaps to a primary container with a surface-coloured label.
 */
@Composable
fun EmployeeFilterChip(
    filter: EmployeeSelectorFilter,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(filter.name) },
        modifier = modifier,
        shape = shapes.chip,
        colors = FilterChipDefaults.filterChipColors(
            containerColor = colors.surface,
            labelColor = colors.textSecondary,
            selectedContainerColor = colors.primary,
            selectedLabelColor = colors.surface,
        ),
    )
}

/**
 * The time, position and note arguments can change while the view model lives, so they are
 * compared against its state on every composition.
 */
@Composable
fun EmployeeSelector(
    modifier: Modifier = Modifier,
    employeeId: Long?,
    departmentId: Long?,
    positionId: Long?,
    date: String,
    startTime: LocalTime?,
    endTime: LocalTime?,
    note: String?,
    groupId: Long? = null,
    onItemSelected: (Long) -> Unit,
    onBack: () -> Unit,
    onGoToPeople: () -> Unit,
    viewModel: EmployeeSelectorViewModel = koinViewModel {
        // Koin passes these positionally, and only when the view model is first created for its
        // owner. Later changes to these arguments therefore reach it only through the sync blocks
        // below.
        parametersOf(groupId, departmentId, positionId, date, startTime, endTime, note)
    },
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The checks below read viewModel.viewState.value directly rather than this snapshot, so they
    // see an update made earlier in the same composition.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle().value

    // Keeps the view state in sync with the values passed in and reloads when they change
    if (startTime != viewModel.viewState.value.startTime || endTime != viewModel.viewState.value.endTime) {
        // Runs in the composition body, not an effect. Once the times are copied in they match, so
        // the next recomposition does not reload again. For example, a start moving from 09:00 to
        // 10:00 triggers exactly one load.
        viewModel.updateViewState { copy(startTime = startTime, endTime = endTime) }
        viewModel.loadEmployees(false)
    }

    if (positionId != viewModel.viewState.value.positionId) {
        // A position change also overwrites note. A new note with the same positionId is not
        // picked up here.
        viewModel.updateViewState { copy(positionId = positionId, note = note) }
        viewModel.loadEmployees(false)
    }

    // System back clears the search before leaving, matching the on-screen back button.
    BackHandler(enabled = true) {
        viewModel.clearSearch()
        onBack()
    }

    // Every filter entry gets its own remembered LazyListState, so switching filters restores each
    // tab's scroll position. getValue cannot miss a key because every entry is in the map.
    val listStates = remember { EmployeeSelectorFilter.entries.associateWith { LazyListState() } }
    val listState = listStates.getValue(viewState.selectedFilter)

    // The keys restart the effect so the collect lambda sees the current isLastPage and
    // isLoadingMore rather than values captured at launch.
    LaunchedEffect(listState, viewState.employees, viewState.scrollToTop, viewState.isLoadingMore) {
        // Requests the next page once the last item becomes visible
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect { lastVisibleIndex ->
                if (lastVisibleIndex != null &&
                    lastVisibleIndex >= listState.layoutInfo.totalItemsCount - 1 &&
                    !viewState.isLastPage &&
                    !viewState.isLoadingMore
                ) {
                    // With 20 items this fires once index 19 is visible. An empty list has no
                    // visible items, giving a null index and no request.
                    viewModel.loadNextPage()
                }
            }
    }

    LaunchedEffect(listState, viewState.isLoadingMore, viewState.isLastPage) {
        if (viewState.isLoadingMore && !viewState.isLastPage) {
            // coerceAtLeast(0) keeps the target at 0 when the list is empty, where the count minus
            // one would be -1.
            listState.animateScrollToItem((listState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0))
        }
    }

    LaunchedEffect(listState, viewState.scrollToTop) {
        if (viewState.scrollToTop) {
            // Keyed on the flag, so it runs when scrollToTop becomes true and does nothing when it
            // drops back to false.
            listState.scrollToItem(0)
        }
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        IconButton(
            onClick = {
                viewModel.clearSearch()
                onBack()
            },
        ) {
            // No content description, so screen readers get no label for this button.
            Icon(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = null,
            )
        }
        // With a note, the title is the formatted string containing it; with a null note, the
        // plain title is used.
        Text(
            text = viewState.note?.let {
                stringResource(
                    R.string.Schedule_ShiftEditor_SelectEmployee_V2,
                    it,
                )
            } ?: stringResource(R.string.Schedule_ShiftEditor_SelectEmployee),
            modifier = Modifier.padding(horizontal = spacing.medium),
            color = colors.textPrimary,
            style = typography.title,
        )
        // The bar stays permanently collapsed, with a no-op expand callback and empty content, so
        // it acts as an inline text field. A null query shows as empty text. Pressing search only
        // hides the keyboard, because filtering already happens on each onQueryChanged.
        SearchBar(
            inputField = {
                SearchBarDefaults.InputField(
                    query = viewState.searchQuery ?: "",
                    onQueryChange = { viewModel.onQueryChanged(it) },
                    onSearch = { keyboardController?.hide() },
                    expanded = false,
                    onExpandedChange = {},
                )
            },
            expanded = false,
            onExpandedChange = {},
            modifier = Modifier.padding(top = spacing.small),
            colors = SearchBarDefaults.colors(
                containerColor = colors.surfaceVariant,
                dividerColor = colors.surfaceVariant,
            ),
            content = {},
        )

        val filters = EmployeeSelectorFilter.entries
        // Chips are built from the same entries list that keys listStates, so every chip has a
        // scroll state to switch to.
        LazyRow(modifier = Modifier.padding(top = spacing.medium)) {
            items(filters) { filter ->
                EmployeeFilterChip(
                    filter = filter,
                    selected = filter == viewState.selectedFilter,
                    onClick = { viewModel.onFilterSelected(filter) },
                    modifier = Modifier,
                )
            }
        }

        // Retry passes true to loadEmployees, while the parameter-driven reloads above pass false.
        if (viewState.showConnectionErrorView) {
            EmptyOrErrorView(
                imageRes = planday.feature.schedule.R.drawable.connection_error_round,
                titleRes = R.string.MobileCommonTermsInternetConnectionErrorTryAgain,
                buttonRes = R.string.GenericTermTryAgain,
                icon = planday.feature.schedule.R.drawable.refresh_arrow,
                onClick = { viewModel.loadEmployees(true) },
            )
        }

        if (viewState.showErrorView) {
            EmptyOrErrorView(
                imageRes = planday.feature.schedule.R.drawable.ic_error_generic,
                titleRes = R.string.Schedule_QuickCreate_LoadingError,
                buttonRes = R.string.GenericTermTryAgain,
                icon = planday.feature.schedule.R.drawable.refresh_arrow,
                onClick = { viewModel.loadEmployees(true) },
            )
        }

        // The empty view's button leaves the picker through onGoToPeople instead of reloading.
        if (viewState.showEmptyView) {
            EmptyOrErrorView(
                imageRes = R.drawable.no_employees,
                titleRes = R.string.SelectEmployeeList_EmptyMessage,
                buttonRes = R.string.Onboarding_TeamChapterCTA,
                onClick = onGoToPeople,
            )
        }
        // While loading, the list is replaced by LoadingScreen. Its scroll state survives because
        // listStates is remembered outside this branch.
        if (viewState.isLoading) {
            LoadingScreen()
        } else {
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                LazyColumn(
                    modifier = Modifier
                        .background(colors.background)
                        .padding(start = spacing.medium, end = spacing.medium),
                    state = listState,
                ) {
                    // The checkmark compares against the employeeId argument, not a selection held
                    // in the view model. A tap informs the view model before the caller's
                    // onItemSelected.
                    items(viewState.employees) { employee ->
                        EmployeeSelectorItem(
                            employee = employee,
                            selected = employee.id == employeeId,
                            onClick = {
                                viewModel.onEmployeeSelected(employee)
                                onItemSelected(employee.id)
                            },
                        )
                    }
                }
            }
        }
    }
}
