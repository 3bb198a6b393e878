/*
 * Groups fifteen Compose TextStyle values into one data class, so a whole set of named text styles
 * can be passed, compared and copied as a single read-only value.
 */
package planday.ui.components.theming.typography

import androidx.compose.ui.text.TextStyle

data class TypographySpecification(
    val headlineLarge: TextStyle,
    val headlineStrong: TextStyle,
    val headlineGeneric: TextStyle,
    val title: TextStyle,
    val subtitleStrong: TextStyle,
    val subtitleGeneric: TextStyle,
    val bodyStrong: TextStyle,
    val bodyGeneric: TextStyle,
    val badge: TextStyle,
    val button: TextStyle,
    val caption: TextStyle,
    val captionStrong: TextStyle,
    val caption2: TextStyle,
    val caption2Strong: TextStyle,
    val overline: TextStyle
)
