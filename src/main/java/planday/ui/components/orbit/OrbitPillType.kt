/*
 * Lists the pill kinds and resolves each one to four colours, read from LocalOrbitColor during
 * composition. The colours therefore follow whichever Orbit palette is provided above the call
 * site. color and contentColor give the look at rest, and activeColor and activeContentColor give
 * the pressed look.
 */
package planday.ui.components.orbit

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import planday.ui.components.theming.LocalOrbitColor

/**
 * The look of an [OrbitPill]: its fill and content colours at rest and while pressed.
 */
enum class OrbitPillType {
    NEUTRAL,
    REQUEST,
    SUCCESS,
    WARNING,
    CRITICAL;

    @Composable
    fun color(): Color = when (this) {
        NEUTRAL -> LocalOrbitColor.current.subtle
        REQUEST -> LocalOrbitColor.current.selectedBackground
        SUCCESS -> LocalOrbitColor.current.successBackground
        WARNING -> LocalOrbitColor.current.warningBackground
        CRITICAL -> LocalOrbitColor.current.errorBackground
    }

    @Composable
    fun activeColor(): Color = when (this) {
        NEUTRAL -> LocalOrbitColor.current.subtlePressed
        REQUEST -> LocalOrbitColor.current.selectedContainer
        // SUCCESS presses to the full success colour rather than a dedicated pressed shade.
        SUCCESS -> LocalOrbitColor.current.success
        WARNING -> LocalOrbitColor.current.warningPressed
        CRITICAL -> LocalOrbitColor.current.errorPressed
    }

    @Composable
    fun contentColor(): Color = when (this) {
        NEUTRAL -> LocalOrbitColor.current.textPrimary
        REQUEST -> LocalOrbitColor.current.primary
        SUCCESS -> LocalOrbitColor.current.successContent
        WARNING -> LocalOrbitColor.current.warningContent
        CRITICAL -> LocalOrbitColor.current.errorContent
    }

    /**
     * NEUTRAL and REQUEST keep their resting content colour when pressed. The other three switch
     * to textInverse to stand out against their stronger pressed fill.
     */
    @Composable
    fun activeContentColor(): Color = when (this) {
        NEUTRAL -> LocalOrbitColor.current.textPrimary
        REQUEST -> LocalOrbitColor.current.primary
        SUCCESS, WARNING, CRITICAL -> LocalOrbitColor.current.textInverse
    }
}
