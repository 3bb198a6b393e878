package planday.feature.yourschedule.view.components

import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composable

import planday.feature.yourschedule.viewmodel.viewstate.YourScheduleViewState
import planday.ui.components.theming.OrbitTheme

import unnamed.YourScheduleFiltersContent

/**
 * Applies OrbitTheme around the filter content and forwards each callback unchanged, renamed to
 * the content's own parameter names.
 */
@Composable
fun FiltersDrawerContent(
    closeDrawerClicked: () -> Unit,
    allOpenShiftsClicked: (Boolean) -> Unit,
    availabilityClicked: (Boolean) -> Unit,
    scheduleHistoryClicked: (Boolean) -> Unit,
    groupClicked: (Long, Boolean) -> Unit,
    viewState: YourScheduleViewState
) {
    OrbitTheme {
        YourScheduleFiltersContent(
            viewState = viewState,
            allOpenShiftsClicked = allOpenShiftsClicked,
            availabilityClicked = availabilityClicked,
            scheduleHistoryClicked = scheduleHistoryClicked,
            groupClicked = groupClicked,
            closeDrawerClicked = closeDrawerClicked
        )
    }
}

@Composable
fun FiltersDrawer(
    closeDrawerClicked: () -> Unit,
    onFilterAllOpenShiftsClicked: (Boolean) -> Unit,
    onFilterAvailabilityClicked: (Boolean) -> Unit,
    onFilterScheduleHistoryClicked: (Boolean) -> Unit,
    onFilterGroupClicked: (id: Long, isToggled: Boolean) -> Unit,
    viewState: YourScheduleViewState
) {
    // Drawer sheet from material3 with all styling left at its defaults.
    ModalDrawerSheet {
        // Arguments are positional, so their order must match FiltersDrawerContent's parameters;
        // swapping the three Boolean callbacks still compiles but wires the wrong filters.
        FiltersDrawerContent(
            closeDrawerClicked,
            onFilterAllOpenShiftsClicked,
            onFilterAvailabilityClicked,
            onFilterScheduleHistoryClicked,
            onFilterGroupClicked,
            viewState
        )
    }
}
