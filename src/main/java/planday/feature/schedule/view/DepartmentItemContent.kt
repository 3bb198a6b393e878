/*
 * Renders one department row as a single-line radio item, looked up by its position in the list it
 * was built with. The radio is checked from the item's selection flag, and a click passes the
 * item's id to the callback.
 */
package planday.feature.schedule.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import planday.feature.schedule.viewmodel.viewstate.DepartmentViewState
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.contentstructure.RadioButtonListItem

class DepartmentItemContent(private val items: List<DepartmentViewState>, private val onClick: (Long) -> Unit) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val listItemType = ListItemType.SingleLineListItem(
            text = item.name
        )

        RadioButtonListItem(
            checked = item.isSelected,
            listItemType = listItemType,
            onListItemClickedListener = { onClick(item.id) }
        )
    }
}
