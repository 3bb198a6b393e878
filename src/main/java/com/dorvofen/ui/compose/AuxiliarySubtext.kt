/*
 * Renders a full-width caption in the theme's secondary text colour. It is padded by the medium
 * spacing at start and end and by the extra-small spacing below, with no top padding.
 */
package com.dorvofen.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

@Composable
fun AuxiliarySubtext(text: String) {
    val spacings = LocalSpacing.current
    // Padding comes before fillMaxWidth, so the padding sits inside the filled width.
    Text(
        text = text,
        modifier = Modifier
            .padding(
                start = spacings.m,
                end = spacings.m,
                bottom = spacings.xs
            )
            .fillMaxWidth(),
        style = LocalTypographySpecification.current.caption,
        color = LocalOrbitColor.current.textSecondary
    )
}
