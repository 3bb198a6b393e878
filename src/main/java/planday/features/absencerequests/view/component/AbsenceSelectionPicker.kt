/*
 * Provides two building blocks for picking an absence option. The first is a full-width selectable
 * row: optional leading content and a label, a radio button at the end, and an optional divider
 * below. The second is a dialog showing a title above caller-supplied content, such as a list of
 * those rows. The row reports a tap only when it is not already selected, so re-tapping the
 * current choice does nothing.
 */
package planday.features.absencerequests.view.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

@Composable
fun AbsenceSelectionPicker(
    text: String,
    selected: Boolean,
    showDivider: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .clickable(onClick = { if (!selected) onClick() }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier
                    .weight(1f, true)
                    .padding(vertical = LocalSpacing.current.medium),
                horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Leading content, when given, is drawn before the label, separated from it by the
                // small spacing.
                content?.invoke()
                Text(
                    text = text,
                    color = LocalOrbitColor.current.textPrimary,
                    style = LocalTypographySpecification.current.bodyGeneric
                )
            }
            // The fixed 40.dp size keeps the radio button the same width in every row, whatever
            // the label length.
            RadioButton(
                selected = selected,
                onClick = { if (!selected) onClick() },
                modifier = Modifier.size(40.dp),
                colors = RadioButtonDefaults.colors(
                    selectedColor = LocalOrbitColor.current.primary,
                    unselectedColor = LocalOrbitColor.current.border
                )
            )
        }
        // Callers decide per row whether to draw the separator below it.
        if (showDivider) {
            HorizontalDivider(color = LocalOrbitColor.current.divider)
        }
    }
}

@Composable
fun AbsenceSelectionDialog(
    text: String,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // usePlatformDefaultWidth false lets the content set the dialog width instead of the platform
    // default.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
    ) {
        Column {
            // The title uses plain Text defaults, with no theme colour or typography, unlike the
            // picker label.
            Text(text = text)
            content()
        }
    }
}
