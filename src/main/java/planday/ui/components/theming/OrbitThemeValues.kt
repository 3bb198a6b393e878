package planday.ui.components.theming

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import planday.ui.components.theming.colors.OrbitColor
import planday.ui.components.theming.shapes.ShapesSpecification
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.OrbitTypographySpecification

/**
 * The values [OrbitTheme] provides, read at the call site's composition (so only inside an
 * OrbitTheme): semantic colours, Orbit typography, spacing and shapes.
 */
object OrbitTheme {
    val colors: OrbitColor
        @Composable @ReadOnlyComposable get() = LocalOrbitColor.current

    val typography: OrbitTypographySpecification
        @Composable @ReadOnlyComposable get() = LocalOrbitTypography.current

    val spacing: SpacingSpecification
        @Composable @ReadOnlyComposable get() = LocalSpacing.current

    val shapes: ShapesSpecification
        @Composable @ReadOnlyComposable get() = LocalShapes.current
}
