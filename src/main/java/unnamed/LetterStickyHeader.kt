/*
 * Builds a composable item lambda that shows one character as a full-width header row, using the
 * theme's small body text, primary text colour and surface background.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.OrbitTheme

/**
 * The returned lambda ignores its Int argument. Its top padding uses spacing m and its bottom
 * padding uses xs, both read from LocalSpacing when the row composes.
 */
fun letterStickyHeader(
    letter: Char
): @Composable LazyItemScope.(Int) -> Unit = {
    Text(
        text = letter.toString(),
        style = OrbitTheme.typography.bodyS,
        color = OrbitTheme.colors.textPrimary,
        modifier = Modifier
            .fillMaxWidth()
            .background(OrbitTheme.colors.surface, RectangleShape)
            .padding(
                top = LocalSpacing.current.m,
                bottom = LocalSpacing.current.xs
            )
    )
}
