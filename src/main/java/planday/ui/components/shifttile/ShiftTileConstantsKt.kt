/*
 * Computes a tile's height from its density, whether extra signals are shown and the user's font
 * scale, clamped between 1 and 2.
 */
package planday.ui.components.shifttile

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

/**
 * Reads the font scale from composition; tileHeightForDensity is not composable, so it can be
 * called outside Compose.
 */
@Composable
internal fun tileHeight(density: ShiftTileDensity, hasAdditionalSignals: Boolean): Float {
    return tileHeightForDensity(density, hasAdditionalSignals, LocalDensity.current.fontScale)
}

internal fun tileHeightForDensity(
    density: ShiftTileDensity,
    hasAdditionalSignals: Boolean,
    fontScale: Float,
): Float {
    // A scale of 0.85 becomes 1 and 3 becomes 2, so heights never drop below base and at most
    // double.
    val fontScaleMultiplier = fontScale.coerceIn(1f, 2f)
    return when (density) {
        ShiftTileDensity.SEVEN_DAY -> 84f * fontScaleMultiplier
        ShiftTileDensity.ONE_DAY,
        ShiftTileDensity.THREE_DAY,
        -> {
            // Extra signals lower the base from 112 to 88; at scale 1.5, 112 becomes 168.
            val baseHeight = if (hasAdditionalSignals) 88f else 112f
            baseHeight * fontScaleMultiplier
        }
    }
}
