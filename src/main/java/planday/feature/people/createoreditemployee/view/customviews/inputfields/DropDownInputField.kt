/*
 * Wraps OutlinedDropdown as a full-width field. It adds an asterisk to the label when isRequired
 * and turns a non-null errorMessage into a Text for the content slot. Items, the nullable
 * selectedIndex and the selection callback pass through unchanged.
 */
package planday.feature.people.createoreditemployee.view.customviews.inputfields

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvofen.ui.compose.OutlinedDropdown

@Composable
fun DropDownInputField(
    modifier: Modifier = Modifier,
    label: String,
    items: List<String>,
    selectedIndex: Int?,
    isEnabled: Boolean,
    isRequired: Boolean,
    errorMessage: String?,
    onItemSelected: (Int) -> Unit
) {
    OutlinedDropdown(
        modifier = modifier.fillMaxWidth(),
        label = if (isRequired) "$label*" else label,
        items = items,
        content = errorMessage?.let { @Composable { Text(it) } },
        selectedIndex = selectedIndex,
        enabled = isEnabled,
        onItemSelected = onItemSelected
    )
}
