/*
 * Picks the theme color IconButton uses when no tint is given.
 */
package planday.ui.components.buttons

enum class IconButtonStyle {
    GENERIC,
    SUBTLE,
    WHITE,
}
