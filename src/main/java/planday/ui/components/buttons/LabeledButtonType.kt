/*
 * Sealed hierarchy choosing the button style, each subtype carrying only the option its variant
 * uses.
 */
package planday.ui.components.buttons

import androidx.compose.ui.graphics.Color

sealed class LabeledButtonType {
    data class TextButton(val isDestructive: Boolean = false) : LabeledButtonType()
    data class OutlinedButton(val isDestructive: Boolean = false) : LabeledButtonType()
    /**
     * Null keeps the theme's primary color.
     */
    data class ContainedButton(val customBackgroundColor: Color? = null) : LabeledButtonType()
}
