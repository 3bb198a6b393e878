package planday.ui.components.theming

import androidx.compose.ui.graphics.Color

/**
 * Fixed tints for icons and text drawn outside the Orbit colour roles. LIGHT is the tint for
 * content on light backgrounds; DARK_GRAY is for secondary labels.
 */
enum class ColorTint(val color: Color) {
    LIGHT(Color(0xFF1F1F1F)),
    DARK_GRAY(Color(0xFF5C5C5C)),
}
