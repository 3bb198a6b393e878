/*
 * Draws the contents of a snackbar slot in a layout chosen by kind. Kind 0 puts the optional
 * action and the content side by side in a padded row. Kinds 2 and 3 each wrap a new instance with
 * the next kind, so kind 2 adds high content alpha, then the body2 text style, and then reaches
 * the kind 4 layout. Kind 4 and above pick a text-only snackbar when there is no action.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.TextOnlySnackbar
import androidx.compose.material.a
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import planday.ui.components.theming.OrbitTheme

class SnackbarSlotContent(
    val action: (@Composable () -> Unit)?,
    val content: @Composable () -> Unit,
    val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Row(
                modifier = Modifier.padding(horizontal = OrbitTheme.spacing.xs, vertical = OrbitTheme.spacing.xxs),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null action is skipped, and the content then stands alone in the row.
                action?.invoke()
                content()
            }
            1 -> {
                a(content, action)
            }
            // kinds 2 -> 3 -> 4 nest: content alpha, then text style, then the snackbar layout
            2 -> CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                // Uses the same action and content with the next kind, so the alpha applies to
                // everything below it.
                SnackbarSlotContent(action, content, 3)()
            }
            3 -> ProvideTextStyle(MaterialTheme.typography.body2) {
                SnackbarSlotContent(action, content, 4)()
            }
            else -> {
                // With an action, this makes the same a(content, action) call as kind 1.
                if (action == null) {
                    TextOnlySnackbar(content)
                } else {
                    a(content, action)
                }
            }
        }
    }
}
