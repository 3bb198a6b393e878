/*
 * Wraps the Material 3 icon button in a fixed 48 dp touch target and works out one content color
 * from visibility, an explicit tint or the style. That color drives both the unbounded ripple and
 * BadgeIconContent, which also receives the loading and badge flags. One interaction source links
 * the button's presses to the custom ripple.
 */
package planday.ui.components.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.LocalOrbitColor
import unnamed.BadgeIconContent

@Composable
fun IconButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    tint: Color? = null,
    onButtonClick: () -> Unit,
    badge: Int? = null,
    visible: Boolean = true,
    style: IconButtonStyle = IconButtonStyle.GENERIC,
    showLoading: Boolean = false,
    showBadge: Boolean = false,
    badgeColor: Color? = null,
) {
    // Remembered so the same source survives recomposition; the button emits presses into it and
    // the ripple indication listens to it.
    val interactionSource = remember { MutableInteractionSource() }

    val contentColor =
        if (visible) {
            // A tint overrides the style only while visible; for example, SUBTLE with a null tint
            // gives textSecondary.
            tint ?: when (style) {
                IconButtonStyle.GENERIC -> LocalOrbitColor.current.contentPrimary
                IconButtonStyle.SUBTLE -> LocalOrbitColor.current.textSecondary
                IconButtonStyle.WHITE -> LocalColorPalette.current.white
            }
        } else {
            // When not visible, this color wins over both tint and style, and the icon is still
            // drawn.
            LocalOrbitColor.current.textDisabled
        }

    // Clicks are blocked while loading, even if the button is otherwise active
    val isEnabled = visible && !showLoading

    androidx.compose.material3.IconButton(
        onClick = onButtonClick,
        modifier =
            modifier
                .size(48.dp)
                .indication(
                    interactionSource,
                    ripple(bounded = false, radius = 24.dp, color = contentColor),
                ),
        enabled = isEnabled,
        interactionSource = interactionSource,
    ) {
        BadgeIconContent(
            showLoading,
            showBadge,
            iconRes,
            badge,
            contentColor,
            badgeColor,
        )
    }
}
