/*
 * Supplies the grid's currency through composition, falling back to Euro when none is provided.
 */
@file:JvmName("ScheduleCurrencyKt")

package planday.feature.schedule.v2.view.components.grid

import androidx.compose.runtime.staticCompositionLocalOf

internal val LocalScheduleCurrency = staticCompositionLocalOf { ScheduleCurrency.Euro }
