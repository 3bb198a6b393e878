package planday.ui.components.theming

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.TypographySpecification

/**
 * The theme's spacing and typography as provided by the nearest OrbitTheme; reading them outside
 * OrbitTheme throws like the locals themselves.
 */
object OrbitThemeLocals {
    val spacing: SpacingSpecification
        @Composable
        @ReadOnlyComposable
        get() = LocalSpacing.current

    val typography: TypographySpecification
        @Composable
        @ReadOnlyComposable
        get() = LocalTypographySpecification.current
}
