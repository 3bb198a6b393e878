/*
 * Shows a time value in a read-only outlined text field that behaves as a button: taps call
 * onClick instead of editing the text. title fills the floating label and label fills the value.
 */
package planday.feature.timesheetapproval.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TimesheetTimePickerField(
    modifier: Modifier = Modifier,
    title: String,
    label: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    Box {
        // modifier applies only to the text field. The outer Box wraps it tightly, so the
        // matchParentSize overlay covers the field exactly and, being declared later, sits on top
        // to receive taps. enabled drives both the field's appearance and the overlay's clickable,
        // so a disabled field also ignores taps.
        OutlinedTextField(
            modifier = modifier,
            enabled = enabled,
            label = { Text(text = title) },
            value = label,
            onValueChange = {},
            readOnly = true
        )

        // Overlay that catches clicks on the read-only text field
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable(
                    enabled = enabled,
                    onClick = onClick
                )
        )
    }
}
