/*
 * Maps each banner severity to a background color and a content color taken from LocalOrbitColor.
 * The colors are stored as composable lambdas, so each lookup happens inside composition, where
 * the theme local is available.
 */
package planday.ui.components.orbit

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import planday.ui.components.theming.LocalOrbitColor

enum class OrbitBannerState(
    val backgroundColor: @Composable () -> Color,
    val contentColor: @Composable () -> Color,
) {
    WARNING(
        backgroundColor = { LocalOrbitColor.current.warningBackground },
        contentColor = { LocalOrbitColor.current.warningContent },
    ),
    CRITICAL(
        backgroundColor = { LocalOrbitColor.current.errorBackground },
        contentColor = { LocalOrbitColor.current.errorContent },
    ),
    /**
     * INFO uses the primary text color for its content instead of a separate info content color.
     */
    INFO(
        backgroundColor = { LocalOrbitColor.current.infoBackground },
        contentColor = { LocalOrbitColor.current.textPrimary },
    ),
}
