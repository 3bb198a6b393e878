/*
 * Draws one chip in a row of employee filter chips. The chip is marked selected when its filter
 * equals the state's selectedFilter, and its padding depends on where it sits in the row.
 */
package planday.feature.schedule.quickcreate.view.picker.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlin.enums.EnumEntries

import planday.feature.schedule.quickcreate.state.EmployeeSelectorFilter
import planday.feature.schedule.quickcreate.state.EmployeeSelectorViewState
import planday.feature.schedule.quickcreate.viewmodel.EmployeeSelectorViewModel
import planday.ui.components.theming.LocalSpacing

@Composable
private fun AnimatedVisibilityScope.EmployeeFilterItem(
    filter: EmployeeSelectorFilter,
    viewState: EmployeeSelectorViewState,
    viewModel: EmployeeSelectorViewModel,
    index: Int,
    entries: EnumEntries<EmployeeSelectorFilter>,
) {
    val selected = filter == viewState.selectedFilter
    val onClick =
        remember(viewModel, filter) {
            EmployeeFilterClick(viewModel, filter)
        }
    EmployeeFilterChip(
        filter = filter,
        selected = selected,
        onClick = onClick,
        modifier =
            Modifier.padding(
                start =
                    when (index) {
                        // The first chip starts with the wider m inset and every later chip with
                        // the xs gap; with three filters the start/end pairs are m/0, xs/0 and
                        // xs/m.
                        0 -> LocalSpacing.current.m
                        else -> LocalSpacing.current.xs
                    },
                end =
                    when (index) {
                        // With a single filter, index 0 is also lastIndex, so that chip gets m on
                        // both sides.
                        entries.lastIndex -> LocalSpacing.current.m
                        else -> 0.dp
                    },
            ),
    )
}
