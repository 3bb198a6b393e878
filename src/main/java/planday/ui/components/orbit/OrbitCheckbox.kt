/*
 * Draws a themed checkbox square with On, Off and Indeterminate states. OrbitCheckbox chooses its
 * fill and border colors from the enabled, checked and pressed state, taking pressed from its own
 * interaction source. It stacks size, clip, background, an optional border and the toggle modifier
 * on one Box, then draws a check icon or a bar inside. BooleanCheckbox maps a Boolean onto On and
 * Off and turns the callback into a click that passes the negated value.
 */
package planday.ui.components.orbit

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import planday.ui.components.R
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalShapes

private const val STROKE_WIDTH_DP: Float = 2f
private const val CHECK_ICON_WIDTH_RATIO: Float = 18f / 32f
/**
 * Icon height is this share of its width, so at the default size 20 the icon is 11.25 by 8.125 dp.
 */
private const val CHECK_ICON_HEIGHT_RATIO: Float = 13f / 18f
private const val INDETERMINATE_HEIGHT_DP: Float = 2f

@Composable
fun OrbitCheckbox(
    state: ToggleableState,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    size: Float = 20f,
    enabled: Boolean = true,
    shape: Shape = LocalShapes.current.cornerRadiusS,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // The pressed state drives the colors below, because the toggle draws no ripple indication.
    val isPressed by interactionSource.collectIsPressedAsState()
    val colors = LocalOrbitColor.current
    // Indeterminate counts as checked, so it gets the filled look and no border.
    val checked = state != ToggleableState.Off

    // Disabled overrides every other state, and an unchecked box stays transparent even while
    // pressed.
    val fillColor = when {
        !enabled -> colors.backgroundDisabled
        !checked -> Color.Transparent
        isPressed -> colors.primaryPressed
        else -> colors.primary
    }

    val borderColor = when {
        !enabled -> colors.backgroundDisabled
        isPressed -> colors.primaryPressed
        else -> colors.border
    }

    val borderActive = !checked

    // Without a callback, or when disabled, the box gets no toggle modifier and cannot be toggled
    // by taps or accessibility actions.
    val clickableModifier = if (onClick != null && enabled) {
        Modifier.triStateToggleable(
            state = state,
            onClick = onClick,
            interactionSource = interactionSource,
            indication = null,
            enabled = true,
            role = Role.Checkbox,
        )
    } else {
        Modifier
    }

    // Clipping to the shape first lets the background use a plain rectangle. The border reuses the
    // same shape so its corners match.
    Box(
        modifier = modifier
            .size(size.dp)
            .clip(shape)
            .background(fillColor, RectangleShape)
            .then(
                if (borderActive) {
                    Modifier.border(STROKE_WIDTH_DP.dp, borderColor, shape)
                } else {
                    Modifier
                },
            )
            .then(clickableModifier),
        contentAlignment = Alignment.Center,
    ) {
        when (state) {
            ToggleableState.On -> {
                Icon(
                    painter = painterResource(R.drawable.orbit_checkbox_check),
                    contentDescription = null,
                    modifier = Modifier.size(
                        width = (size * CHECK_ICON_WIDTH_RATIO).dp,
                        height = (size * CHECK_ICON_WIDTH_RATIO * CHECK_ICON_HEIGHT_RATIO).dp,
                    ),
                    tint = colors.onPrimary,
                )
            }
            ToggleableState.Indeterminate -> {
                // A short rounded bar, as wide as the check icon and 2 dp tall, marks the
                // indeterminate state.
                Box(
                    modifier = Modifier
                        .size(
                            width = (size * CHECK_ICON_WIDTH_RATIO).dp,
                            height = INDETERMINATE_HEIGHT_DP.dp,
                        )
                        .clip(CircleShape)
                        .background(colors.onPrimary, RectangleShape),
                )
            }
            ToggleableState.Off -> Unit
        }
    }
}

@Composable
fun BooleanCheckbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    size: Float = 20f,
    enabled: Boolean = true,
    shape: Shape = LocalShapes.current.cornerRadiusS,
) {
    // This wrapper produces only On and Off, so Indeterminate never appears through it.
    val state = if (checked) ToggleableState.On else ToggleableState.Off
    OrbitCheckbox(
        state = state,
        onClick = if (onCheckedChange == null) {
            null
        } else {
            // Keying on both values rebuilds the lambda when checked flips, so a click always
            // sends the opposite of the current value.
            remember(onCheckedChange, checked) { { onCheckedChange(!checked) } }
        },
        modifier = modifier,
        size = size,
        enabled = enabled,
        shape = shape,
    )
}
