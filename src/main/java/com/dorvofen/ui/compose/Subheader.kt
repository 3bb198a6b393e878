/*
 * Draws a section title as a full-width, uppercase, semi-bold line using the theme's overline
 * style and subheader color. Its heading semantics let accessibility services treat it as a
 * section heading.
 */
package com.dorvofen.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import planday.ui.components.theming.LocalColorPalette
import planday.ui.components.theming.colors.subheaderText
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

@Composable
fun Subheader(
    title: String,
    modifier: Modifier = Modifier
) {
    val spacing = LocalSpacing.current
    // Padding comes after the caller's modifier and fillMaxWidth, and the smaller xs bottom step
    // keeps the title close to what follows.
    Text(
        modifier = modifier
            .fillMaxWidth()
            .semantics { heading() }
            .padding(
                start = spacing.m,
                top = spacing.m,
                end = spacing.m,
                bottom = spacing.xs
            ),
        text = title.uppercase(),
        style = LocalTypographySpecification.current.overline,
        color = LocalColorPalette.current.subheaderText,
        fontWeight = FontWeight.SemiBold,
    )
}
