/*
 * Builds a theme and hands it to every composable below it through composition locals. OrbitTheme
 * resolves theme colors, a raw color palette, spacing from dimension resources, fixed corner
 * shapes and two typography sets. It provides them all in one CompositionLocalProvider and wraps
 * the content in MaterialTheme, so Material3 components get the matching color scheme. Reading any
 * of these locals outside an OrbitTheme call fails at runtime, because each default factory
 * throws. The AppTheme getters at the end read the values currently provided.
 */
package planday.ui.components.theming

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import planday.ui.components.R
import planday.ui.components.theming.colors.ColorPalette
import planday.ui.components.theming.colors.OrbitColor
import planday.ui.components.theming.colors.createOrbitColors
import planday.ui.components.theming.shapes.ShapesSpecification
import planday.ui.components.theming.spacing.SpacingSpecification
import planday.ui.components.theming.typography.OrbitTypographySpecification
import planday.ui.components.theming.typography.orbitTypography
import planday.ui.components.theming.typography.typography
import planday.ui.components.theming.typography.TypographySpecification

/**
 * Each local is static, so providing a new value recomposes the whole subtree below the provider
 * rather than only its readers. The error default turns a missing OrbitTheme ancestor into an
 * IllegalStateException at the first read, instead of a silent fallback value.
 */
val LocalTypographySpecification = staticCompositionLocalOf<TypographySpecification> {
    error("No Orbit Typography specification provided")
}
/**
 * Holds the Orbit-specific type scale, separate from the Material typography in
 * LocalTypographySpecification; AppTheme.typography below reads this one.
 */
val LocalOrbitTypography = staticCompositionLocalOf<OrbitTypographySpecification> {
    error("No Orbit Typography specification provided")
}
val LocalOrbitColor = staticCompositionLocalOf<OrbitColor> {
    error("No OrbitTheme color provided!")
}
val LocalColorPalette = staticCompositionLocalOf<ColorPalette> {
    error("No OrbitTheme color palette provided")
}
val LocalSpacing = staticCompositionLocalOf<SpacingSpecification> {
    error("No OrbitTheme spacing specification provided")
}
val LocalShapes = staticCompositionLocalOf<ShapesSpecification> {
    error("No OrbitTheme shapes specification provided")
}

/**
 * darkTheme defaults to false and is not derived from the system setting, so callers must pass it
 * explicitly. It only switches the Material color scheme; palette, Orbit colors, spacing, shapes
 * and typography are the same in both modes.
 */
@Composable
fun OrbitTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit
) {

    // createOrbitColors is composable because it reads color resources, so it must run here inside
    // composition and not at file level.
    val themeColors = createOrbitColors()

    // The 73 arguments are positional, so their order must match ColorPalette's constructor
    // parameters exactly; inserting a shade in the middle shifts every later color into the wrong
    // field. Grey, blue, red and purple have nine or more steps, while green, orange, yellow and
    // turquoise stop at 10.
    val colorPalette = ColorPalette(colorResource(R.color.white),
        colorResource(R.color.black),
        colorResource(R.color.dark_60),
        colorResource(R.color.grey_90),
        colorResource(R.color.grey_80),
        colorResource(R.color.grey_70),
        colorResource(R.color.grey_60),
        colorResource(R.color.grey_50),
        colorResource(R.color.grey_40),
        colorResource(R.color.grey_30),
        colorResource(R.color.grey_20),
        colorResource(R.color.grey_10),
        colorResource(R.color.grey_05),
        colorResource(R.color.grey_01),
        colorResource(R.color.blue_80),
        colorResource(R.color.blue_70),
        colorResource(R.color.blue_60),
        colorResource(R.color.blue_50),
        colorResource(R.color.blue_40),
        colorResource(R.color.blue_30),
        colorResource(R.color.blue_20),
        colorResource(R.color.blue_10),
        colorResource(R.color.blue_05),
        colorResource(R.color.red_80),
        colorResource(R.color.red_70),
        colorResource(R.color.red_60),
        colorResource(R.color.red_50),
        colorResource(R.color.red_40),
        colorResource(R.color.red_30),
        colorResource(R.color.red_20),
        colorResource(R.color.red_10),
        colorResource(R.color.red_05),
        colorResource(R.color.green_80),
        colorResource(R.color.green_70),
        colorResource(R.color.green_60),
        colorResource(R.color.green_50),
        colorResource(R.color.green_40),
        colorResource(R.color.green_30),
        colorResource(R.color.green_20),
        colorResource(R.color.green_10),
        colorResource(R.color.orange_80),
        colorResource(R.color.orange_70),
        colorResource(R.color.orange_60),
        colorResource(R.color.orange_50),
        colorResource(R.color.orange_40),
        colorResource(R.color.orange_30),
        colorResource(R.color.orange_20),
        colorResource(R.color.orange_10),
        colorResource(R.color.yellow_80),
        colorResource(R.color.yellow_70),
        colorResource(R.color.yellow_60),
        colorResource(R.color.yellow_50),
        colorResource(R.color.yellow_40),
        colorResource(R.color.yellow_30),
        colorResource(R.color.yellow_20),
        colorResource(R.color.yellow_10),
        colorResource(R.color.turquoise_80),
        colorResource(R.color.turquoise_70),
        colorResource(R.color.turquoise_60),
        colorResource(R.color.turquoise_50),
        colorResource(R.color.turquoise_40),
        colorResource(R.color.turquoise_30),
        colorResource(R.color.turquoise_20),
        colorResource(R.color.turquoise_10),
        colorResource(R.color.purple_90),
        colorResource(R.color.purple_80),
        colorResource(R.color.purple_70),
        colorResource(R.color.purple_60),
        colorResource(R.color.purple_50),
        colorResource(R.color.purple_40),
        colorResource(R.color.purple_30),
        colorResource(R.color.purple_20),
        colorResource(R.color.purple_10))
    // Both typography sets come from top-level values in the typography package rather than from
    // resources, so they do not vary with the resource configuration.
    val materialTypography = typography
    val orbitTypography = orbitTypography
    // dimensionResource converts each of the six dimen resources to Dp, smallest (XXS) to largest
    // (XL), in constructor order.
    val spacing = SpacingSpecification(dimensionResource(R.dimen.spacing_XXS),
        dimensionResource(R.dimen.spacing_XS),
        dimensionResource(R.dimen.spacing_S),
        dimensionResource(R.dimen.spacing_M),
        dimensionResource(R.dimen.spacing_L),
        dimensionResource(R.dimen.spacing_XL))
    // The first four corner radii are fixed dp values. The last uses RoundedCornerShape(Int),
    // which takes a percentage: 50 percent of the shorter side makes fully rounded ends, so a
    // 40dp-tall shape gets 20dp corners.
    val shapes = ShapesSpecification(RoundedCornerShape(2.dp),
        RoundedCornerShape(4.dp),
        RoundedCornerShape(8.dp),
        RoundedCornerShape(16.dp),
        RoundedCornerShape(50))

    // All six locals are provided together, before MaterialTheme, so the content can read both the
    // Orbit values and MaterialTheme.
    CompositionLocalProvider(
        LocalOrbitColor provides themeColors,
        LocalColorPalette provides colorPalette,
        LocalTypographySpecification provides materialTypography,
        LocalOrbitTypography provides orbitTypography,
        LocalSpacing provides spacing,
        LocalShapes provides shapes) {
        // Only the colorScheme is overridden; Material typography and shapes keep MaterialTheme's
        // own defaults even though Orbit versions are provided above.
        MaterialTheme(
            colorScheme = if (darkTheme) themeColors.materialColorsDark else themeColors.materialColorsLight,
            content = content
        )
    }
}

/**
 * Returns the OrbitColor built by createOrbitColors. Its non-Material fields do not change with
 * darkTheme.
 */
val AppTheme.colors
    @Composable get() = LocalOrbitColor.current

/**
 * Returns the Orbit typography, not the Material one held in LocalTypographySpecification.
 */
val AppTheme.typography
    @Composable get() = LocalOrbitTypography.current

val AppTheme.palette
    @Composable get() = LocalColorPalette.current

val AppTheme.spacing
    @Composable get() = LocalSpacing.current
