/*
 * Renders one group of the drawer's filter list as an indented checkbox row. The group is found by
 * its position in items, its checked state comes from the view state's groupFiltersToggled map,
 * and a click passes the group id and the row's Boolean to onGroupClicked.
 */
package planday.feature.yourschedule.view.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import planday.feature.yourschedule.viewmodel.viewstate.GroupViewState
import planday.feature.yourschedule.viewmodel.viewstate.YourScheduleViewState
import planday.ui.components.contentstructure.CheckBoxListItem
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.theming.LocalSpacing

class IndexedItemContent(
    val items: List<GroupViewState>,
    val viewState: YourScheduleViewState,
    val onGroupClicked: (Long, Boolean) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items. The drawer takes its indexes from itemsIndexed over
        // this same list, so they stay in range.
        val item = items[index]
        CheckBoxListItem(
            modifier = Modifier.padding(start = LocalSpacing.current.xl),
            listItemType = ListItemType.SingleLineListItem(item.name),
            // Groups without an explicit toggle state count as checked.
            checked = viewState.groupFiltersToggled.getOrDefault(item.groupId, true),
            onListItemClickedListener = { isGroupToggled ->
                onGroupClicked(item.groupId, isGroupToggled)
            }
        )
    }
}
