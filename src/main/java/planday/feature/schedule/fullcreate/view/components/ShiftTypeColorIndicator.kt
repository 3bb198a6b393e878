/*
 * Draws a small swatch of a shift type color, size dp on each side: a circle in the resolved color
 * with a 2 dp theme border, or, when no color is set, a plain square filled with the theme
 * secondary text color.
 */
package planday.feature.schedule.fullcreate.view.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.colors.ComposeColor

@Composable
fun ShiftTypeColorIndicator(color: ComposeColor?, size: Int = 14) {
    // A null color gives a square, not a circle, because drawRect fills the whole canvas.
    if (color == null) {
        val emptyColor = LocalOrbitColor.current.textSecondary
        Canvas(modifier = Modifier.size(size.dp)) {
            drawRect(color = emptyColor)
        }
    } else {
        Box(
            modifier = Modifier
                .size(size.dp)
                .border(2.dp, LocalOrbitColor.current.border, CircleShape)
                .background(color.resolveColor(), CircleShape)
        )
    }
}
