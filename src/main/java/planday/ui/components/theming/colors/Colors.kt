/*
 * Builds the theme colors used by OrbitTheme from color resources. Two Material3 color schemes,
 * light and dark, are made by copying the library defaults and replacing most roles with resource
 * colors. They are then packed, together with 40 further colors, into one OrbitColor. OrbitTheme
 * picks one of the two schemes for MaterialTheme and exposes the whole OrbitColor through its
 * composition local.
 */
package planday.ui.components.theming.colors

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import planday.ui.components.R

/**
 * These default schemes are built once at file level. They serve as the base that copy edits and
 * as the source for roles kept at their library values.
 */
private val LightColorScheme = lightColorScheme()
private val DarkColorScheme = darkColorScheme()

/**
 * Resolves every color again on each call through colorResource, so it can only run during
 * composition.
 */
@Composable
internal fun createOrbitColors(): OrbitColor {

    // Passing LightColorScheme.tertiary and the other base values back into copy leaves those
    // roles unchanged. In the light scheme most surface containers and surfaceDim are forced to
    // white, while surfaceBright and surfaceContainer keep the defaults. Content roles use
    // orbit_grey_95 on a white surface and background.
    val materialColorsLight = LightColorScheme.copy(primary = colorResource(R.color.orbit_blue_50),
        onPrimary = colorResource(R.color.orbit_blue_05),
        primaryContainer = colorResource(R.color.white),
        onPrimaryContainer = colorResource(R.color.orbit_grey_95),
        inversePrimary = colorResource(R.color.white),
        secondary = colorResource(R.color.orbit_blue_10),
        onSecondary = colorResource(R.color.orbit_blue_80),
        secondaryContainer = colorResource(R.color.orbit_grey_10),
        onSecondaryContainer = colorResource(R.color.orbit_grey_95),
        tertiary = LightColorScheme.tertiary,
        onTertiary = LightColorScheme.onTertiary,
        tertiaryContainer = LightColorScheme.tertiaryContainer,
        onTertiaryContainer = LightColorScheme.onTertiaryContainer,
        background = colorResource(R.color.white),
        onBackground = colorResource(R.color.orbit_grey_95),
        surface = colorResource(R.color.white),
        onSurface = colorResource(R.color.orbit_grey_95),
        surfaceVariant = colorResource(R.color.orbit_grey_10),
        onSurfaceVariant = colorResource(R.color.orbit_grey_90),
        surfaceTint = LightColorScheme.surfaceTint,
        inverseSurface = LightColorScheme.inverseSurface,
        inverseOnSurface = LightColorScheme.inverseOnSurface,
        error = colorResource(R.color.orbit_red_70),
        onError = colorResource(R.color.orbit_red_10),
        errorContainer = colorResource(R.color.orbit_red_10),
        onErrorContainer = colorResource(R.color.orbit_red_70),
        outline = colorResource(R.color.orbit_grey_50),
        outlineVariant = colorResource(R.color.orbit_grey_20),
        scrim = LightColorScheme.scrim,
        surfaceBright = LightColorScheme.surfaceBright,
        surfaceContainer = LightColorScheme.surfaceContainer,
        surfaceContainerHigh = colorResource(R.color.white),
        surfaceContainerHighest = colorResource(R.color.white),
        surfaceContainerLow = colorResource(R.color.white),
        surfaceContainerLowest = colorResource(R.color.white),
        surfaceDim = colorResource(R.color.white),
        )

    // The dark scheme inverts the light one's surfaces. The background is black, the surface is
    // orbit_grey_95 and onSurface is orbit_grey_05, so the light text shade becomes the dark
    // surface. Unlike the light scheme, every surfaceContainer role keeps its dark default.
    // Primary stays orbit_blue_50 in both schemes, but onPrimary changes from orbit_blue_05 to
    // orbit_blue_80.
    val materialColorsDark = DarkColorScheme.copy(primary = colorResource(R.color.orbit_blue_50),
        onPrimary = colorResource(R.color.orbit_blue_80),
        primaryContainer = colorResource(R.color.orbit_grey_05),
        onPrimaryContainer = colorResource(R.color.orbit_grey_95),
        inversePrimary = colorResource(R.color.orbit_grey_05),
        secondary = colorResource(R.color.orbit_blue_80),
        onSecondary = colorResource(R.color.orbit_blue_10),
        secondaryContainer = colorResource(R.color.orbit_blue_05),
        onSecondaryContainer = colorResource(R.color.orbit_grey_10),
        tertiary = DarkColorScheme.tertiary,
        onTertiary = DarkColorScheme.onTertiary,
        tertiaryContainer = DarkColorScheme.tertiaryContainer,
        onTertiaryContainer = DarkColorScheme.onTertiaryContainer,
        background = colorResource(R.color.black),
        onBackground = colorResource(R.color.orbit_grey_05),
        surface = colorResource(R.color.orbit_grey_95),
        onSurface = colorResource(R.color.orbit_grey_05),
        surfaceVariant = colorResource(R.color.orbit_grey_90),
        onSurfaceVariant = colorResource(R.color.orbit_grey_10),
        surfaceTint = DarkColorScheme.surfaceTint,
        inverseSurface = DarkColorScheme.inverseSurface,
        inverseOnSurface = DarkColorScheme.inverseOnSurface,
        error = colorResource(R.color.orbit_red_70),
        onError = colorResource(R.color.orbit_red_20),
        errorContainer = colorResource(R.color.orbit_red_20),
        onErrorContainer = colorResource(R.color.orbit_red_70),
        outline = colorResource(R.color.orbit_grey_70),
        outlineVariant = colorResource(R.color.orbit_grey_90),
        scrim = DarkColorScheme.scrim,
        surfaceBright = DarkColorScheme.surfaceBright,
        surfaceContainer = DarkColorScheme.surfaceContainer,
        surfaceContainerHigh = DarkColorScheme.surfaceContainerHigh,
        surfaceContainerHighest = DarkColorScheme.surfaceContainerHighest,
        surfaceContainerLow = DarkColorScheme.surfaceContainerLow,
        surfaceContainerLowest = DarkColorScheme.surfaceContainerLowest,
        surfaceDim = DarkColorScheme.surfaceDim)

    // OrbitColor takes 42 positional arguments, so the order, including the blank-line groups,
    // must match its constructor. Several resources repeat, such as orbit_grey_05 and
    // orbit_blue_05, which means distinct fields can share a color. Apart from the two schemes,
    // these values are the same whether OrbitTheme runs in light or dark mode.
    return OrbitColor(materialColorsLight,
        materialColorsDark,
        colorResource(R.color.orbit_grey_10),
        colorResource(R.color.orbit_grey_05),
        colorResource(R.color.orbit_grey_20),
        colorResource(R.color.orbit_grey_05),
        colorResource(R.color.orbit_grey_30),

        colorResource(R.color.orbit_green_10),
        colorResource(R.color.orbit_red_10),

        colorResource(R.color.orbit_blue_05),
        colorResource(R.color.orbit_orange_10),

        colorResource(R.color.orbit_grey_50),
        colorResource(R.color.orbit_grey_20),
        colorResource(R.color.orbit_grey_95),
        colorResource(R.color.orbit_grey_95),
        colorResource(R.color.orbit_grey_80),
        colorResource(R.color.orbit_grey_50),
        colorResource(R.color.orbit_grey_05),
        colorResource(R.color.orbit_green_90),
        colorResource(R.color.white),
        colorResource(R.color.orbit_grey_05),

        colorResource(R.color.orbit_blue_50),
        colorResource(R.color.orbit_blue_60),
        colorResource(R.color.orbit_blue_70),
        colorResource(R.color.orbit_blue_05),
        colorResource(R.color.orbit_blue_10),
        colorResource(R.color.orbit_blue_20),
        colorResource(R.color.orbit_blue_30),
        colorResource(R.color.orbit_blue_80),
        colorResource(R.color.orbit_blue_05),
        colorResource(R.color.orbit_blue_10),

        colorResource(R.color.orbit_green_40),
        colorResource(R.color.orbit_green_90),
        colorResource(R.color.orbit_green_60),

        colorResource(R.color.orbit_orange_30),
        colorResource(R.color.orbit_orange_40),
        colorResource(R.color.orbit_orange_50),
        colorResource(R.color.orbit_orange_90),

        colorResource(R.color.orbit_red_30),
        colorResource(R.color.orbit_red_40),
        colorResource(R.color.orbit_red_60),
        colorResource(R.color.orbit_red_90),
        )
}
