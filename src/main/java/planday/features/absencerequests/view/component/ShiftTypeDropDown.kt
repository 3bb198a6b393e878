/*
 * Shows the selected shift type's name in a read-only outlined field, and clicking the field opens
 * a menu listing every shift type. A click on the field sets the local isExpanded flag through a
 * click interaction source. Choosing an item reports its index and closes the menu, and dismissing
 * the menu also closes it. The field's measured width is stored and applied to the menu so the two
 * line up. The selection itself is not held here: the caller supplies index and updates it from
 * onItemSelected.
 */
package planday.features.absencerequests.view.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import com.dorvofen.ui.compose.extensions.rememberClickInteractionSource
import planday.features.absencerequests.R
import planday.features.absencerequests.viewmodel.viewstate.ShiftTypeViewState

@Composable
fun ShiftTypeDropDown(
    modifier: Modifier,
    items: List<ShiftTypeViewState>,
    index: Int?,
    onItemSelected: (Int) -> Unit,
) {
    // This flag both shows the menu and turns the arrow icon by 180 degrees.
    var isExpanded by remember { mutableStateOf(false) }
    // Despite its name, this holds the field's width in pixels. It is 0 until onSizeChanged first
    // reports a size.
    var baseHeight by remember { mutableStateOf(0) }

    // The field is read-only and ignores onValueChange, so opening the menu depends on clicks
    // arriving through this interaction source.
    val interactionSource =
        rememberClickInteractionSource(onClick = { isExpanded = true })

    // Shows an empty string when the list is empty or index is null. Otherwise index must lie in 0
    // until items.size; for example, with three items, index 1 shows the second name.
    val selectedItem: String =
        if (items.isNotEmpty() && index != null) {
            items[index].name
        } else {
            ""
        }
    Column(
        modifier = modifier,
    ) {
        OutlinedTextField(
            modifier =
                Modifier
                    .fillMaxWidth(1f)
                    .onSizeChanged { newSize ->
                        baseHeight = newSize.width
                    },
            value = selectedItem,
            readOnly = true,
            onValueChange = {},
            interactionSource = interactionSource,
            label = {
                Text(text = stringResource(id = R.string.planday_featureabsencerequests_label_after_change))
            },
            trailingIcon = {
                Icon(
                    imageVector = Icons.Filled.ArrowDropDown,
                    contentDescription = null,
                    modifier = Modifier.rotate(if (isExpanded) 180f else 0f),
                )
            },
            singleLine = true,
        )
        // The stored pixel width is converted to dp with the current density, so 720 px at density
        // 2 gives a 360 dp menu.
        DropdownMenu(
            expanded = isExpanded,
            onDismissRequest = { isExpanded = false },
            modifier =
                Modifier
                    .width(with(LocalDensity.current) { baseHeight.toDp() }),
        ) {
            // This lambda's index shadows the parameter index. The value passed to onItemSelected
            // is the item's position in items, not the current selection.
            items.forEachIndexed { index, item ->
                DropdownMenuItem(text = { Text(text = item.name) }, onClick = {
                    onItemSelected(index)
                    isExpanded = false
                })
            }
        }
    }
}
