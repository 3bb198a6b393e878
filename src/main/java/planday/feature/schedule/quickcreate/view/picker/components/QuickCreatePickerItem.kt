/*
 * Draws one selectable row of a quick-create picker: an optional leading slot, a one-line title
 * with optional supporting content below it, and a trailing radio button, with an optional divider
 * underneath. The row and the radio button share one click rule: onClick fires only while the item
 * is unselected, so tapping a selected entry does nothing. The caller holds the selection state,
 * and colours and spacing come from the Orbit theme locals.
 */
package planday.feature.schedule.quickcreate.view.picker.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.colors.OrbitColor
import planday.ui.components.theming.spacing.SpacingSpecification

@Composable
fun QuickCreatePickerItem(
    text: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    showDivider: Boolean = false,
    isExpanded: Boolean = false,
    style: TextStyle = LocalOrbitTypography.current.bodyL,
    onClick: () -> Unit,
    supportingContent: (@Composable () -> Unit)? = null,
    leadingContent: (@Composable () -> Unit)? = null,
) {
    val colors: OrbitColor = LocalOrbitColor.current
    val spacing: SpacingSpecification = LocalSpacing.current
    // Top alignment when expanded keeps the leading content and radio button level with the title
    // rather than centred against taller supporting content.
    val verticalAlignment: Alignment.Vertical =
        if (isExpanded) Alignment.Top
        else Alignment.CenterVertically
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier is chained after fillMaxWidth and clickable, so it cannot remove
        // the full-width click area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { if (!selected) onClick() }
                .then(modifier),
            verticalAlignment = verticalAlignment
        ) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = spacing.m),
                verticalAlignment = verticalAlignment
            ) {
                leadingContent?.let {
                    it.invoke()
                    // The gap of spacing.s appears only when leading content exists.
                    Spacer(modifier = Modifier.padding(end = spacing.s))
                }

                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = text,
                        style = style,
                        color = colors.textPrimary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )

                    supportingContent?.invoke()
                }
            }

            RadioButton(
                selected = selected,
                colors =
                    RadioButtonDefaults.colors(
                        selectedColor = colors.primary,
                        unselectedColor = colors.textSecondary
                    ),
                onClick = { if (!selected) onClick() },
                modifier = Modifier.padding(top = if (isExpanded) spacing.s else 0.dp)
            )
        }

        if (showDivider) {
            // The row's modifier is reused here, so any caller padding or sizing also shapes the
            // divider.
            Divider(
                modifier = modifier,
                color = colors.divider
            )
        }
    }
}
