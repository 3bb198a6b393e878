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
import unnamed.OrbitButtonContent

/**
 * Button in all variations of [OrbitButtonType]; [buttonColors] picks the colours.
 * The button is disabled while it is loading.
 *
 * @param size The size of this button, medium and large are available.
 * @param orbitButtonType [OrbitButtonType] sets how this Button should look like
 * @param width The width of this button, by default wraps the content.
 * @param iconType Optional icon shown in the content
 * @param trailingIconType Optional second icon shown in the content
 */
@Composable
fun OrbitButton(
    modifier: Modifier = Modifier,
    size: OrbitButtonSize = OrbitButtonSize.LARGE,
    label: String,
    orbitButtonType: OrbitButtonType,
    onButtonClick: () -> Unit,
    loading: Boolean = false,
    enabled: Boolean = true,
    width: OrbitButtonWidth = OrbitButtonWidth.WRAP_CONTENT_WIDTH,
    iconType: IconType? = null,
    trailingIconType: IconType? = null,
    compactMode: Boolean = false,
) {

    // The same source is passed to Button below, so isPressed tracks presses on this button and
    // buttonColors can switch to its pressed colours.
    val backgroundInteractionSource = remember { MutableInteractionSource() }
    val isPressed by backgroundInteractionSource.collectIsPressedAsState()
    val backgroundColour = orbitButtonType.buttonColors(
        isHighlighted = false,
        isPressed = isPressed
    )

    // Width comes first and the caller's modifier last, so caller modifiers apply after them.
    // defaultMinSize is only a floor: taller content still grows the button beyond, e.g., 48dp for
    // LARGE.
    val finalModifier = width.modifier
        .defaultMinSize(
            minHeight = size.minimumHeight,
        ).then(modifier)

    // Loading blocks clicks even when enabled is true, so onButtonClick cannot fire again while
    // loading.
    val isInputEnabled = enabled && !loading

    Button(
        onClick = onButtonClick,
        modifier = finalModifier,
        enabled = isInputEnabled,
        shape = size.cornerRadius,
        colors = backgroundColour,
        border = null,
        contentPadding = PaddingValues(
            vertical = size.verticalPadding,
            horizontal = size.horizontalPadding
        ),
        interactionSource = backgroundInteractionSource,
    ) {
        OrbitButtonContent(
            enabled = loading,
            size = size,
            icon = iconType,
            text = label,
            iconType = trailingIconType
        )
    }
}
