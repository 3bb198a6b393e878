/*
 * Adds one lazy-list item per EmployeeSelectorFilter entry, each an animated filter pill that is
 * shown only while its filter is in the view state's visibleFilters.
 */
package planday.feature.schedule.quickcreate.view.picker.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

import planday.feature.schedule.quickcreate.state.EmployeeSelectorFilter
import planday.feature.schedule.quickcreate.state.EmployeeSelectorViewState
import planday.feature.schedule.quickcreate.viewmodel.EmployeeSelectorViewModel

internal fun LazyListScope.EmployeeSelectorFilterItems(
    viewState: EmployeeSelectorViewState,
    viewModel: EmployeeSelectorViewModel
) {
    // All entries are emitted whatever their visibility, so hiding a filter animates it out
    // instead of removing its list item.
    val items = EmployeeSelectorFilter.entries

    itemsIndexed(items) { index, item ->
        AnimatedVisibility(
            visible = item in viewState.visibleFilters,
            enter = expandHorizontally() + fadeIn(),
            exit = shrinkHorizontally() + fadeOut(),
        ) {
            // The pill receives its own index and the full entries list, not only the visible
            // filters.
            EmployeeFilterPill(
                filter = item,
                viewState = viewState,
                viewModel = viewModel,
                index = index,
                items = items,
            )
        }
    }
}
