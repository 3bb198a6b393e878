/*
 * Defines the closed set of button styles. Each object names a fixed themed palette, Custom
 * carries caller-chosen colours, and buttonColors in this package maps them to Material button
 * colours.
 */
package planday.ui.components.orbit

import androidx.compose.ui.graphics.Color

sealed class OrbitButtonType {
    data object Primary : OrbitButtonType()
    data object Secondary : OrbitButtonType()
    data object Subtle : OrbitButtonType()
    data object Warning : OrbitButtonType()
    data object Critical : OrbitButtonType()
    data object Success : OrbitButtonType()
    data object LowEmphasisIcon : OrbitButtonType()
    /**
     * Only the enabled colours are supplied here; the disabled colours still come from the theme.
     */
    data class Custom(
        val containerColor: Color,
        val contentColor: Color,
    ) : OrbitButtonType()

    data object Disabled : OrbitButtonType()
}
