package planday.ui.components.navigation

/**
 * The navigation button at the start of an [AppBar]: none, or a back arrow.
 */
enum class AppBarNavigationStyle {
    NONE,
    BACK,
}
