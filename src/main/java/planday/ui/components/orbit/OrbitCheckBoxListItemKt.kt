/*
 * Draws a full-width list row with a title and subtitle on the left and a checkbox on the right. A
 * progress spinner replaces the checkbox while isLoading is true. The checked state is owned by
 * the caller: the row only reports the requested value through onCheckChanged and shows whatever
 * checked is passed next time.
 */
package planday.ui.components.orbit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

@Composable
fun orbitCheckBoxListItem(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String,
    checked: Boolean,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    trailingContent: (@Composable () -> Unit)? = null,
    onCheckChanged: (Boolean) -> Unit
) {
    // The colours are picked once from enabled. A disabled row greys out both lines of text with
    // textDisabled, while an enabled row uses primary and secondary text colours.
    val titleColor: Color
    val subTitleColor: Color
    if (enabled) {
        titleColor = LocalOrbitColor.current.textPrimary
        subTitleColor = LocalOrbitColor.current.textSecondary
    } else {
        titleColor = LocalOrbitColor.current.textDisabled
        subTitleColor = LocalOrbitColor.current.textDisabled
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.m),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width the fixed 32.dp box does not use, so long
        // titles wrap instead of pushing the checkbox off screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = title,
                    color = titleColor,
                    style = LocalOrbitTypography.current.bodyL
                )
                // Optional content such as a badge sits directly after the title on the same line,
                // vertically centred with it.
                trailingContent?.invoke()
            }

            Text(
                text = subTitle,
                color = subTitleColor,
                style = LocalOrbitTypography.current.bodyM
            )
        }

        // The fixed 32.dp box keeps the row's right edge the same size when it switches between
        // spinner and checkbox.
        Box(
            modifier = Modifier.size(32.dp),
            contentAlignment = Alignment.Center
        ) {
            // While loading, no Checkbox is composed, so onCheckChanged cannot fire, whatever
            // enabled is set to.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.padding(LocalSpacing.current.xxs),
                    color = LocalOrbitColor.current.primary,
                    strokeWidth = 2.dp
                )
            } else {
                // onCheckChanged receives the toggled value, for example true when checked is
                // false. The box only changes after the caller passes that new value back in as
                // checked.
                Checkbox(
                    checked = checked,
                    onCheckedChange = onCheckChanged,
                    enabled = enabled,
                )
            }
        }
    }
}
