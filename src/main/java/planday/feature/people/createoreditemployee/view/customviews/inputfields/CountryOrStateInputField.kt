/*
 * Shows a read-only text field for a country or state, with a dropdown arrow, a label starred when
 * required, and helper text routed through the field's error-message slot. Typing is impossible.
 * Instead, a transparent overlay captures taps and calls onFieldClicked, so the caller opens its
 * own picker and passes the chosen value back as value.
 */
package planday.feature.people.createoreditemployee.view.customviews.inputfields

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import com.dorvofen.ui.compose.ValidatedStringTextFieldWithMandatory
import planday.ui.components.theming.LocalOrbitColor

@Composable
fun CountryOrStateInputField(
    label: String,
    value: String?,
    isEnabled: Boolean,
    isRequired: Boolean,
    helperText: String?,
    onFieldClicked: () -> Unit,
) {
    // The outer Box lets the overlay match the text field's size through matchParentSize and stack
    // on top of it.
    Box(contentAlignment = Alignment.TopStart) {
        // The enabled or disabled tint applies to the trailing icon.
        val tint = if (isEnabled) LocalOrbitColor.current.textPrimary else LocalOrbitColor.current.textDisabled
        // A null value is shown as an empty field. onValueChange is a no-op because the field is
        // read-only and never produces edits.
        ValidatedStringTextFieldWithMandatory(
            value = value ?: "",
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            enabled = isEnabled,
            readOnly = true,
            label = { StarredTextComposable(label = label, enabled = isRequired) },
            leadingIcon = null,
            trailingIcon = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null, tint = tint) },
            errorTrailingIcon = null,
            errorMessage = if (helperText == null) {
                // Passing null rather than an empty composable means no helper slot is supplied
                // when there is no helper text.
                null
            } else {
                { LabelComposable(label = helperText) }
            },
        )
        // Transparent overlay that makes the whole read-only field clickable
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable(
                    enabled = isEnabled,
                    onClick = { onFieldClicked() },
                )
        )
    }
}
