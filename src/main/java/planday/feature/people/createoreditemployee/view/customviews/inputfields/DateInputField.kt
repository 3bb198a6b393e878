/*
 * Shows a read-only, full-width date field whose value can only change through a tap that is
 * handed back to the caller as onClicked. The label gets a trailing asterisk when isRequired, the
 * calendar icon's tint follows isEnabled, and a non-null errorMessage is wrapped in a composable
 * Text slot. A transparent box drawn after the field sits on top of it and forwards the taps.
 */
package planday.feature.people.createoreditemployee.view.customviews.inputfields

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import planday.feature.people.R
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalOrbitColor
import com.dorvofen.ui.compose.ValidatedStringTextFieldWithMandatory

@Composable
fun DateInputField(
    label: String,
    text: String,
    isEnabled: Boolean,
    isRequired: Boolean,
    errorMessage: String?,
    onClicked: () -> Unit
) {
    Box {
        // Both tints come from the current theme palette, so a disabled field (isEnabled false)
        // gets a textDisabled calendar icon instead of the primary colour.
        val iconTint = if (isEnabled) {
            LocalOrbitColor.current.primary
        } else {
            LocalOrbitColor.current.textDisabled
        }
        // The field has a no-op onValueChange and is read-only, so it never edits text itself. The
        // shown value changes only when the caller passes a new text, for example after handling
        // onClicked.
        ValidatedStringTextFieldWithMandatory(
            value = text,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            enabled = isEnabled,
            readOnly = true,
            label = {
                Text(
                    if (isRequired) "$label*" else label
                )
            },
            trailingIcon = {
                Icon(
                    painterResource(id = R.drawable.ic_calendar),
                    contentDescription = null,
                    tint = iconTint
                )
            },
            errorTrailingIcon = {
                Icon(
                    painterResource(id = R.drawable.ic_trailing_error),
                    contentDescription = null,
                    tint = LocalOrbitColor.current.error
                )
            },
            errorMessage = errorMessage?.let { { Text(it) } }
        )
        // Transparent overlay takes the clicks instead of the text field
        Box(Modifier
            .matchParentSize()
            .clickable(isEnabled) {
                // When isEnabled is false the overlay's clickable is disabled, so onClicked is
                // never called.
                onClicked()
            })
    }
}
