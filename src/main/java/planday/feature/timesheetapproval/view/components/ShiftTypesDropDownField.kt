/*
 * Renders a read-only outlined field showing the selected shift type's name; clicking it opens a
 * dropdown of every shift type and reports the chosen position through a callback. The expanded
 * flag and the measured field width are local remembered state. The field's click interaction sets
 * expanded, and dismissing the menu or picking an item clears it. The measured width sizes the
 * menu to match the field, while the selected index stays owned by the caller.
 */
package planday.feature.timesheetapproval.view.components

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
import com.dorvofen.ui.compose.extensions.rememberClickInteractionSource
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsShiftType

@Composable
private fun DropDownArrow(
    expanded: Boolean
) {
    Icon(
        Icons.Filled.ArrowDropDown,
        contentDescription = null,
        modifier = Modifier.rotate(
            if (expanded) {
                // 180 degrees flips the arrow to point up while the menu is open; 360 is a full
                // turn, so the closed arrow looks unrotated.
                180f
            } else {
                360f
            }
        )
    )
}

@Composable
internal fun ShiftTypesDropDownField(
    modifier: Modifier = Modifier,
    label: String,
    shiftTypes: List<TimesheetDetailsShiftType>,
    selectedIndex: Int?,
    enabled: Boolean,
    onItemSelected: (Int) -> Unit
) {
    var expanded by remember { mutableStateOf(false) }
    // Width in pixels, 0 until the field is first measured; it is converted to dp below so the
    // menu matches the field.
    var fieldWidth by remember { mutableStateOf(0) }
    Column(modifier = modifier) {
        // The read-only field does not open the menu by itself, so a click reported through this
        // interaction source sets expanded.
        val interactionSource = rememberClickInteractionSource(enabled) { expanded = true }
        OutlinedTextField(
            value = if (shiftTypes.isNotEmpty() && selectedIndex != null) {
                shiftTypes[selectedIndex].shiftTypeName.resolve()
            } else {
                ""
            },
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged { fieldWidth = it.width },
            enabled = enabled,
            readOnly = true,
            label = { Text(label) },
            trailingIcon = { DropDownArrow(expanded) },
            singleLine = true,
            interactionSource = interactionSource
        )
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.width(
                width = with(LocalDensity.current) {
                    fieldWidth.toDp()
                }
            )
        ) {
            // Items are listed in shiftTypes order, so the index passed to onItemSelected is a
            // position in that list; each click also closes the menu.
            shiftTypes.forEachIndexed { index, shiftTypeDataModel ->
                DropdownMenuItem(
                    text = {
                        Text(text = shiftTypeDataModel.shiftTypeName.resolve())
                    },
                    onClick = {
                        onItemSelected(index)
                        expanded = false
                    }
                )
            }
        }
    }
}
