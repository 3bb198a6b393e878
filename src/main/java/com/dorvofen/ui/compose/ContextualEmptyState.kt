/*
 * Renders one piece of text centred across the full available width, in the theme's secondary text
 * colour and body style. Its horizontal padding is the medium spacing value and its vertical
 * padding the extra-small one.
 */
package com.dorvofen.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

@Composable
fun ContextualEmptyState(text: String) {
    val spacing = LocalSpacing.current
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = spacing.m,
                end = spacing.m,
                top = spacing.xs,
                bottom = spacing.xs
            ),
        color = LocalOrbitColor.current.textSecondary,
        style = LocalTypographySpecification.current.bodyGeneric,
        textAlign = TextAlign.Center
    )
}
