/*
 * Sealed set of button styles: five fixed styles as singleton objects, plus Custom, which carries
 * its own container and content colors.
 */
package planday.ui.components.buttons

import androidx.compose.ui.graphics.Color

sealed class OrbitButtonType {
    data object Primary : OrbitButtonType()
    data object Secondary : OrbitButtonType()
    data object Subtle : OrbitButtonType()
    data class Custom(val containerColor: Color, val contentColor: Color) : OrbitButtonType()
    data object Critical : OrbitButtonType()
    data object Warning : OrbitButtonType()
}
