/*
 * Draws a 40 dp circular avatar showing the image at the URL. When there is no URL, or the load
 * failed, it shows the initials centred on the theme's surface colour instead. A remembered error
 * flag links the two branches: the loader's error callback sets it, and the recomposition then
 * switches to initials.
 */
package com.dorvofen.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalTypographySpecification

@Composable
fun AvatarInitials(
    modifier: Modifier = Modifier,
    avatarData: AvatarData
) {
    // The flag survives recomposition, so once a load fails the initials stay shown even though
    // the image branch is no longer composed.
    var error by remember { mutableStateOf(false) }
    val avatarColor = LocalOrbitColor.current.surface
    // The caller's modifier comes first, then the fixed size and circle clip that both branches
    // share.
    val shapeModifier = modifier
        .size(40.dp)
        .clip(CircleShape)
    if (avatarData.url == null || error) {
        Box(
            modifier = shapeModifier.background(
                color = avatarColor,
                shape = RectangleShape
            ),
            contentAlignment = Alignment.Center
        ) {
            // Semantics are cleared so screen readers do not announce the initials text.
            Text(
                text = avatarData.initials,
                color = LocalOrbitColor.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalTypographySpecification.current.headlineStrong,
                modifier = Modifier.clearAndSetSemantics { }
            )
        }
    } else {
        AsyncImage(
            model = avatarData.url,
            contentDescription = avatarData.contentDescription,
            modifier = shapeModifier,
            onError = { error = true },
            onSuccess = { error = false }
        )
    }
}
