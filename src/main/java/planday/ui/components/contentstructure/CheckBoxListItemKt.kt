/*
 * Draws a checkbox list row by passing every argument to the shared selectionListItem with a
 * CheckboxType selection, so layout and click handling are done there.
 */
@file:JvmName("CheckBoxListItemKt")

package planday.ui.components.contentstructure

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import planday.ui.components.contentstructure.subcomponents.selectionListItem
import planday.ui.components.contentstructure.subcomponents.SelectionListItemType

@Composable
public fun CheckBoxListItem(
  modifier: Modifier = Modifier,
   enabled: Boolean = true,
   checked: Boolean = false,
   readOnly: Boolean = false,
   required: Boolean = false,
   isTriStateSelection: Boolean = false,
   metaData: MetaData? = null,
   listItemType: ListItemType,
   visual: SupportingVisual? = null,
   onListItemClickedListener: (Boolean) -> Unit,
) {
  // Arguments are passed by position, and required comes before readOnly here, the reverse of this
  // function's own parameter order. isTriStateSelection reaches selectionListItem only inside
  // CheckboxType.
  selectionListItem(
    modifier,
    enabled,
    checked,
    required,
    readOnly,
    metaData,
    listItemType,
    SelectionListItemType.CheckboxType(isTriStateSelection),
    visual,
    onListItemClickedListener,
  )
}
