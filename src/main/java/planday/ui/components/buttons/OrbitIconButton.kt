/*
 * Draws an icon-only button that reuses OrbitButton's colour, shape and sizing rules but fixes
 * every size-dependent value to LARGE. A remembered interaction source carries presses into Button
 * and back into the colour choice. The loading flag both disables input and is passed on to the
 * content.
 */
package planday.ui.components.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.orbit.buttonColors

/**
 * This button is an [OrbitButton] but with an [IconType]
 *
 * @param size Not used; the button is always drawn as [OrbitButtonSize.LARGE]
 * @param width The width of this button, by default wraps the content.
 */
@Composable
fun OrbitIconButton(
    icon: IconType,
    buttonType: OrbitButtonType,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    width: OrbitButtonWidth = OrbitButtonWidth.WRAP_CONTENT_WIDTH,
    size: OrbitButtonSize,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    // Remembered so the same source survives recomposition; Button emits its press interactions
    // into it.
    val backgroundInteractionSource = remember { MutableInteractionSource() }
    // Recomposes whenever the pressed state flips, so buttonColors is asked again with the new
    // value.
    val isPressed by backgroundInteractionSource.collectIsPressedAsState()
    // Never highlighted, as in OrbitButton.
    val backgroundColour = buttonType.buttonColors(
        isHighlighted = false,
        isPressed = isPressed
    )

    // The width modifier comes first, then the 48 dp LARGE minimum height, with the caller's
    // modifier appended last.
    val finalModifier = width.modifier
        .defaultMinSize(
            minHeight = OrbitButtonSize.LARGE.minimumHeight,
        ).then(modifier)

    // Loading blocks clicks: enabled true with loading true gives false.
    val isInputEnabled = enabled && !loading

    Button(
        onClick = onButtonClick,
        modifier = finalModifier,
        enabled = isInputEnabled,
        shape = OrbitButtonSize.LARGE.cornerRadius,
        colors = backgroundColour,
        border = null,
        contentPadding = PaddingValues(
            vertical = OrbitButtonSize.LARGE.horizontalPadding,
            horizontal = OrbitButtonSize.LARGE.horizontalPadding
        ),
        interactionSource = backgroundInteractionSource,
    ) {
        // Gets the raw loading flag, not isInputEnabled.
        OrbitIconButtonContent(
            loading = loading,
            size = OrbitButtonSize.LARGE,
            iconType = icon,
        )
    }
}
