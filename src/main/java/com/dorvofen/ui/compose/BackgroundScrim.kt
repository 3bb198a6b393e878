/*
 * Draws a half-transparent scrim that fills its parent's height and calls the given callback when
 * tapped. When not visible it composes nothing. An optional pixel width limits how wide it is;
 * otherwise it fills the parent's width too.
 */
package com.dorvofen.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.dorvofen.ui.base.R
import planday.ui.components.theming.LocalOrbitColor

@Composable
internal fun BackgroundScrim(
    visible: Boolean,
    width: Int? = null,
    onClick: () -> Unit,
) {
    // The colour is taken from the theme's light-scheme scrim colour, with alpha forced to 0.5.
    val scrimColor = Color(LocalOrbitColor.current.materialColorsLight.scrim.value).copy(alpha = 0.5f)
    // The interaction source is remembered so clicks use one source across recompositions. A null
    // indication means no ripple is drawn.
    val interactionSource = remember { mutableStateOf(MutableInteractionSource()) }
    if (visible) {
        val density = LocalDensity.current
        // The width arrives in pixels and is converted with the current density; for example, 600
        // px at density 2.0 gives 300 dp.
        val drawerStyleWidth = width?.let { with(density) { it.toDp() } }

        // Screen readers describe the scrim as Cancel, while its click action is labelled Dismiss.
        val cancelTextString = stringResource(R.string.Cancel)
        val dismissTextString = stringResource(id = R.string.Dismiss)

        // With a width, the outer width modifier bounds the later fillMaxWidth, so the scrim is
        // exactly that wide. Without one it fills the parent both ways.
        Box(
            modifier = Modifier
                .then(
                    drawerStyleWidth?.let { Modifier.width(it).fillMaxHeight() } ?: Modifier.fillMaxHeight()
                )
                .fillMaxWidth()
                .background(color = scrimColor, shape = RectangleShape)
                .clickable(
                    interactionSource = interactionSource.value,
                    indication = null,
                    onClick = onClick,
                    onClickLabel = dismissTextString
                )
                .semantics { contentDescription = cancelTextString }
        )
    }
}
