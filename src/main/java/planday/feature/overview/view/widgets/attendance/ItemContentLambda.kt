/*
 * Renders one row of the department selector list as a checkbox item, indented by the xl spacing.
 * It is a class that implements the composable LazyItemScope item-content function type, so it can
 * be passed where a lazy list expects an item lambda.
 */
package planday.feature.overview.view.widgets.attendance

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import planday.feature.overview.view.widgets.attendance.viewmodel.AttendanceDepartmentSelectorItemViewState
import planday.ui.components.contentstructure.CheckBoxListItem
import planday.ui.components.contentstructure.ListItemType
import planday.ui.components.theming.LocalSpacing

internal class ItemContentLambda(
    private val onItemChecked: (Long, Boolean) -> Unit,
    private val items: List<AttendanceDepartmentSelectorItemViewState>,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, or this throws IndexOutOfBoundsException.
        val item = items[index]

        Box(
            modifier = Modifier.padding(start = LocalSpacing.current.xl)
        ) {
            // Toggling the box reports the row's department id with the new checked value. It does
            // not change item.isSelected here, so the row changes only when a new items list
            // arrives.
            CheckBoxListItem(
                listItemType = ListItemType.SingleLineListItem(
                    title = item.name,
                ),
                onCheckedChange = {
                    onItemChecked(item.id, it)
                },
                checked = item.isSelected,
            )
        }
    }
}
