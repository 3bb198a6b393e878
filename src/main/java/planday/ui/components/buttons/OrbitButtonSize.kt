/*
 * Maps each button size to its padding, icon size, minimum height, text style and corner shape.
 * Padding and text style read theme composition locals, so their getters are composable and can
 * only be read during composition. Icon size, height and shape are fixed dp values usable
 * anywhere.
 */
package planday.ui.components.buttons

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

enum class OrbitButtonSize {
    MEDIUM, LARGE;

    val horizontalPadding: Dp
        @Composable @JvmName("getHorizontalPadding") get() = when (this) {
            MEDIUM -> LocalSpacing.current.s
            LARGE -> LocalSpacing.current.m
        }

    val verticalPadding: Dp
        @Composable @JvmName("getVerticalPadding") get() = when (this) {
            MEDIUM -> LocalSpacing.current.xs
            LARGE -> LocalSpacing.current.s
        }

    val iconSize: Dp
        get() = when (this) {
            MEDIUM -> 16.dp
            LARGE -> 20.dp
        }

    /**
     * Buttons pass this to defaultMinSize as the default minimum height.
     */
    val minimumHeight: Dp
        get() = when (this) {
            MEDIUM -> 40.dp
            LARGE -> 48.dp
        }

    val textStyle: TextStyle
        @Composable @JvmName("getTextStyle") get() = when (this) {
            MEDIUM -> LocalOrbitTypography.current.labelM
            LARGE -> LocalOrbitTypography.current.labelL
        }

    /**
     * Each read builds a new RoundedCornerShape.
     */
    val cornerRadius: Shape
        get() = when (this) {
            MEDIUM -> RoundedCornerShape(12.dp)
            LARGE -> RoundedCornerShape(16.dp)
        }
}
