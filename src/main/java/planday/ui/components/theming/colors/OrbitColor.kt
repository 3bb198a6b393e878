package planday.ui.components.theming.colors

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The Orbit semantic colours: the Material light and dark schemes OrbitTheme picks from, then the
 * role colours in the order createOrbitColors passes them (backgrounds, status backgrounds, text
 * and content, primary/secondary ramps, then success, warning and error).
 */
@Immutable
data class OrbitColor(
    val materialColorsLight: ColorScheme,
    val materialColorsDark: ColorScheme,

    val surface: Color,
    val lowEmphasis: Color,
    val backgroundDisabled: Color,
    val subtle: Color,
    val subtlePressed: Color,

    val successBackground: Color,
    val errorBackground: Color,

    val infoBackground: Color,
    val warningBackground: Color,

    val border: Color,
    val divider: Color,
    val textPrimary: Color,
    val contentPrimary: Color,
    val textSecondary: Color,
    val textDisabled: Color,
    val textInverse: Color,
    val textSuccess: Color,
    val background: Color,
    val sheetBackground: Color,

    val primary: Color,
    val primaryPressed: Color,
    val textEmphasis: Color,
    val onPrimary: Color,
    val secondary: Color,
    val secondaryPressed: Color,
    val selectionBorder: Color,
    val onSecondary: Color,
    val selectedBackground: Color,
    val selectedContainer: Color,

    val success: Color,
    val successContent: Color,
    val successIcon: Color,

    val warning: Color,
    val warningPressed: Color,
    val warningIcon: Color,
    val warningContent: Color,

    val error: Color,
    val errorPressed: Color,
    val errorIcon: Color,
    val errorContent: Color,
)
