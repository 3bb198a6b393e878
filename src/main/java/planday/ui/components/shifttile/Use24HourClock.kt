/*
 * Provides whether shift tiles format times in 24-hour style, defaulting to true.
 */
package planday.ui.components.shifttile

import androidx.compose.runtime.staticCompositionLocalOf

val LocalUse24HourClock = staticCompositionLocalOf { true }
