/*
 * Draws a picker header as a column with an icon button on top, then an indented block holding the
 * title and an optional subtitle. Taps on the button run the caller's onClick. Colors, text styles
 * and spacing are read from the theme composition locals, so the header follows whatever theme is
 * provided above it.
 */
package planday.feature.schedule.fullcreate.view.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import planday.ui.components.theming.LocalColors
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypography

@Composable
fun PickerHeader(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null
) {
    Column(modifier = modifier) {
        // The button sits outside the padded inner column, so only the texts get the medium
        // horizontal inset.
        IconButton(onClick = onClick) { PickerHeaderIcon() }
        Column(
            modifier = Modifier
                .padding(
                    horizontal = LocalSpacing.current.medium
                )
        ) {
            Text(
                text = title,
                color = LocalColors.current.textPrimary,
                style = LocalTypography.current.heading,
            )
            // A null subtitle adds neither the Text nor its small top gap, so the title stands
            // alone.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = LocalColors.current.textSecondary,
                    style = LocalTypography.current.caption,
                    modifier = Modifier
                        .padding(
                            top = LocalSpacing.current.small
                        )
                )
            }
        }
    }
}
