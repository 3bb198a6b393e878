/*
 * Chooses how content is framed by version: 0 draws it bare, 1 puts it in a bordered,
 * surface-coloured Card with top padding, and any other value puts it in a padded, full-width Box.
 * Version 1 reaches the Box by calling itself with 2. Null content gives an empty frame.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import planday.ui.components.theming.OrbitTheme

@Composable
fun ThemedCardContent(
    version: Int,
    content: @Composable (() -> Unit)?,
) {
    when (version) {
        0 -> {
            content?.invoke()
        }

        1 -> {
            Card(
                modifier = Modifier
                    .padding(top = OrbitTheme.spacing.xs),
                shape = OrbitTheme.shapes.cornerRadiusM,
                colors = CardDefaults.cardColors(
                    containerColor = OrbitTheme.colors.surface,
                ),
                border = BorderStroke(1.dp, OrbitTheme.colors.border),
            ) {
                // Recursing with 2 adds the padded Box inside the card, so card and plain layouts
                // share one padding rule.
                ThemedCardContent(version = 2, content = content)
            }
        }

        else -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        OrbitTheme.spacing.s,
                    ),
            ) {
                content?.invoke()
            }
        }
    }
}
