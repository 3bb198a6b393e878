/*
 * Draws a full-width section heading: upper-cased text in the secondary text colour and overline
 * style. It is inset by spacing m horizontally and at the top, and by the smaller xs at the
 * bottom.
 */
package com.dorvofen.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification
import planday.ui.components.theming.LocalOrbitColor

@Composable
fun SectionTitle(text: String) {
    // Kotlin's uppercase() ignores the device locale, so the same text gives the same capitals in
    // any language setting.
    Text(
        text = text.uppercase(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalSpacing.current.m)
            .padding(top = LocalSpacing.current.m, bottom = LocalSpacing.current.xs),
        color = LocalOrbitColor.current.textSecondary,
        style = LocalTypographySpecification.current.overline
    )
}
