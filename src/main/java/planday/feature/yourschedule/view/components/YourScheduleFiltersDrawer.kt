/*
 * Builds the schedule filters drawer in three layers: FiltersDrawer puts the content in a
 * material3 ModalDrawerSheet, FiltersDrawerContent wraps it in OrbitTheme, and
 * YourScheduleFiltersContent lays out the rows. Every checkbox takes its checked value from
 * YourScheduleViewState and reports clicks through the matching callback, so the drawer itself
 * stores no filter state. Group rows are drawn by IndexedItemContent.
 */
package planday.feature.yourschedule.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import planday.feature.yourschedule.R
import planday.ui.components.buttons.IconButton
import planday.ui.components.buttons.IconButtonStyle
import planday.ui.components.contentstructure.CheckBoxListItem
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

import planday.feature.yourschedule.viewmodel.viewstate.YourScheduleViewState
import planday.ui.components.theming.OrbitTheme


@Composable
fun FiltersDrawerContent(
    closeDrawerClicked: () -> Unit,
    allOpenShiftsClicked: (Boolean) -> Unit,
    availabilityClicked: (Boolean) -> Unit,
    scheduleHistoryClicked: (Boolean) -> Unit,
    groupClicked: (Long, Boolean) -> Unit,
    viewState: YourScheduleViewState
) {
    // The theme wraps the whole content, so the color, spacing and typography locals read in
    // YourScheduleFiltersContent are resolved inside OrbitTheme.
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
        // Arguments are passed by position and must follow FiltersDrawerContent's parameter order.
        // The three Boolean callbacks share one type, so swapping two of them would still compile
        // but send clicks to the wrong filter.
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

/**
 * The filters: a header with a close button, the availability filter (only when the schedule has
 * availability), the schedule history filter, then open shifts in all groups (on, off or partly on)
 * followed by one row per group.
 */
@Composable
fun YourScheduleFiltersContent(
    viewState: YourScheduleViewState,
    allOpenShiftsClicked: (Boolean) -> Unit,
    availabilityClicked: (Boolean) -> Unit,
    scheduleHistoryClicked: (Boolean) -> Unit,
    groupClicked: (Long, Boolean) -> Unit,
    closeDrawerClicked: () -> Unit
) {
    // Background comes before padding in the modifier chain, so the surface color fills the whole
    // area, including the m-sized padded edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalOrbitColor.current.surface)
            .padding(LocalSpacing.current.m)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.CommonTerms_Filters),
                modifier = Modifier.padding(LocalSpacing.current.s),
                maxLines = 1,
                style = LocalTypographySpecification.current.title,
            )
            // The weighted spacer takes all the width left over and pushes the close button to the
            // end of the row.
            Spacer(modifier = Modifier.weight(1f))
            IconButton(
                iconRes = R.drawable.close,
                onButtonClick = closeDrawerClicked,
                style = IconButtonStyle.SUBTLE,
            )
        }
        // When hasAvailability is false, the availability row is not composed at all, whatever
        // filtersMyAvailabilitySelected holds.
        if (viewState.hasAvailability) {
            CheckBoxListItem(
                checked = viewState.filtersMyAvailabilitySelected,
                listItemType = ListItemType.SingleLineListItem(stringResource(R.string.Availability)),
                onListItemClickedListener = { isChecked -> availabilityClicked(isChecked) },
            )
        }
        CheckBoxListItem(
            checked = viewState.filtersPastShiftsSelected,
            listItemType = ListItemType.SingleLineListItem(stringResource(R.string.YourSchedule_Filters_ScheduleHistory)),
            onListItemClickedListener = { isChecked -> scheduleHistoryClicked(isChecked) },
        )
        val groups = viewState.groups
        // Only the open shifts row and the group rows scroll; the header and the two filters above
        // stay in place.
        LazyColumn {
            item {
                // The three-state value maps onto two flags: Off gives checked false, and On gives
                // checked true. Indeterminate gives checked true with isTriStateSelection true,
                // which is the partly-on case.
                CheckBoxListItem(
                    checked = viewState.filtersOpenShiftsInAllGroupsSelected != ToggleableState.Off,
                    isTriStateSelection = viewState.filtersOpenShiftsInAllGroupsSelected == ToggleableState.Indeterminate,
                    listItemType = ListItemType.SingleLineListItem(stringResource(R.string.CommonTerms_OpenShiftPlural)),
                    onListItemClickedListener = { isChecked -> allOpenShiftsClicked(isChecked) },
                )
            }
            // Group ids serve as keys, so a row keeps its identity when groups move. The ids must
            // be unique, because duplicate keys make the lazy list throw. The index comes from
            // this same groups list, which keeps IndexedItemContent's lookup in range.
            itemsIndexed(groups, key = { _, group -> group.groupId }) { index, _ ->
                IndexedItemContent(groups, viewState, groupClicked)(this, index)
            }
        }
    }
}
