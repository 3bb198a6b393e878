/*
 * Renders a full-width row with a one-line title, a secondary line and a trailing switch, where
 * the row itself, not the switch, handles taps. A tap on an enabled row inverts a local copy of
 * checked and reports the new value through onToggleListener, and the switch draws that local
 * value.
 */
package planday.ui.components.orbit

import androidx.compose.foundation.clickable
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
import androidx.compose.ui.text.style.TextOverflow
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

@Composable
fun SwitchListItem(
    modifier: Modifier,
    enabled: Boolean,
    checked: Boolean,
    text: String,
    secondaryText: String,
    onToggleListener: (Boolean) -> Unit,
) {
    // Seeded from checked on each composition, so with checked = false the first tap reports true
    // to the listener.
    var isChecked = checked
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                // Taps on a disabled row do nothing, matching the disabled switch and the disabled
                // text colour.
                if (enabled) {
                    isChecked = !isChecked; onToggleListener.invoke(isChecked)
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the text column all width left after the switch, so a long title is cut
        // with an ellipsis rather than pushing the switch out of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = text,
                color = if (enabled) LocalOrbitColor.current.contentPrimary
                else LocalOrbitColor.current.textDisabled,
                style = LocalOrbitTypography.current.headlineS,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = secondaryText,
                color = if (enabled) LocalOrbitColor.current.contentPrimary
                else LocalOrbitColor.current.textDisabled,
                style = LocalOrbitTypography.current.bodyS,
            )
        }

        // With onCheckedChange null the switch only draws the state and leaves taps to the row's
        // clickable.
        Switch(
            checked = isChecked,
            onCheckedChange = null,
            modifier = Modifier.padding(start = LocalSpacing.current.xs),
            enabled = enabled,
        )
    }
}
