/*
 * Draws a radio-button list row by handing every argument to selectionListItem with the
 * RadioButtonType kind and tri-state selection turned off. Layout, metadata, the supporting visual
 * and click handling all come from that shared builder.
 */
package planday.ui.components.contentstructure

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import planday.ui.components.contentstructure.subcomponents.SelectionListItemType
import planday.ui.components.contentstructure.subcomponents.selectionListItem

@Composable
fun RadioButtonListItem(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    checked: Boolean = false,
    selected: Boolean = false,
    data: MetaData? = null,
    listItemType: ListItemType,
    visual: SupportingVisual? = null,
    onListItemClickedListener: (Boolean) -> Unit
) {
    // Tri-state is always false here because only SelectionListItemType.CheckboxType carries that
    // flag. The listener is passed through unchanged, so its Boolean is whatever selectionListItem
    // reports.
    selectionListItem(
        modifier = modifier,
        isSelected = enabled,
        isEnabled = checked,
        isTriStateSelection = false,
        isClickable = selected,
        metaData = data,
        listItemType = listItemType,
        supportingVisual = visual,
        selectionListItemType = SelectionListItemType.RadioButtonType,
        onListItemClickedListener = onListItemClickedListener,
    )
}
