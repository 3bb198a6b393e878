/*
 * Draws a labelled on/off form field: a row with the label and a switch, plus an optional caption
 * below. The switch shows isActive and sends each toggle to onCheckedChange, so the caller holds
 * the value and must recompose with it. isEnabled sets both whether the switch accepts input and
 * the label colour.
 */
package planday.feature.people.createoreditemployee.view.customviews.inputfields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

@Composable
internal fun BooleanInputField(
    label: String,
    isActive: Boolean,
    isEnabled: Boolean,
    isRequired: Boolean,
    supportingText: String?,
    onCheckedChange: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = LocalSpacing.current.m),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A disabled field uses the disabled text colour, so the label reads as disabled
            // alongside the switch.
            val labelColor = if (isEnabled) LocalOrbitColor.current.textPrimary else LocalOrbitColor.current.textDisabled
            Text(
                modifier = Modifier.weight(1f, true),
                // Required fields get a trailing asterisk
                text = if (isRequired) "$label*" else label,
                color = labelColor,
                style = LocalTypographySpecification.current.subtitleGeneric
            )
            Switch(
                checked = isActive,
                onCheckedChange = onCheckedChange,
                enabled = isEnabled,
            )
        }
        // With a null supportingText, no caption is composed.
        if (supportingText != null) {
            Text(
                text = supportingText,
                color = LocalOrbitColor.current.textSecondary,
                style = LocalTypographySpecification.current.caption
            )
        }
    }
}
