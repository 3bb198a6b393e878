package planday.ui.components.orbit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import planday.ui.components.theming.LocalShapes

/**
 * A basic component to present a pill-like Materially (3) themed surface composing an icon, that invokes an action on click
 * and toggles an optional section shown below the pill.
 *
 * @param modifier declares custom modifiers to customize Materialy (3) subcomponents.
 * @param type of the pill to render.
 * @param icon custom icon to attach top the pill.
 * @param onEvenClick mapping to the callback to invoke when the pill is clicked.
 * @param menuTitle is the optional content shown before the icon inside the pill.
 * @param menuIcon is the optional content shown after the icon inside the pill.
 * @param menuItems is the optional content of the section toggled below the pill.
 */
@Composable
fun OrbitPill(
    modifier: Modifier = Modifier,
    type: OrbitPillType = OrbitPillType.NEUTRAL,
    icon: @Composable () -> Unit,
    onEvenClick: () -> Unit = { },
    menuTitle: @Composable (() -> Unit)? = null,
    menuIcon: @Composable (() -> Unit)? = null,
    menuItems: @Composable (() -> Unit)? = null,
) {
    // Shared with the clickable below so that presses on the pill drive the pressed colours;
    // remembered so the source outlives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState()
    // Starts closed and is kept only while the pill stays in composition.
    val toggleState = remember { mutableStateOf(false) }
    val shape = LocalShapes.current.cornerRadiusCircle
    val backgroundColor = if (isPressed.value) type.activeColor() else type.color()
    val contentColor = if (isPressed.value) type.activeContentColor() else type.contentColor()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Surface(
            modifier = Modifier
                .clip(shape)
                .clickable(
                    interactionSource = interactionSource,
                ) {
                    // Flips on every click, even when menuItems is null, so the open state depends
                    // on how many clicks came before.
                    toggleState.value = !toggleState.value
                    onEvenClick()
                },
            shape = shape,
            color = backgroundColor,
            contentColor = contentColor,
        ) {
            OrbitPillContent(
                menuTitle = menuTitle,
                menuIcon = menuIcon,
                icon = icon,
            )
        }

        // The section shows only when it has been toggled open and menuItems is provided.
        AnimatedVisibility(
            visible = toggleState.value && menuItems != null,
        ) {
            menuItems?.invoke()
        }
    }
}
