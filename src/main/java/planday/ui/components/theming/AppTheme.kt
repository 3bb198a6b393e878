package planday.ui.components.theming

/**
 * Namespace for the Orbit theme accessors (colors, typography, palette, spacing) declared with
 * OrbitTheme.
 */
object AppTheme
