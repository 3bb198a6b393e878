/*
 * Holds one day column's width both as Dp and in pixels.
 */
package planday.feature.schedule.v2.view.components.grid.scroll

import androidx.compose.ui.unit.Dp

data class ScheduleDayColumnMetrics(
    val columnWidth: Dp,
    val columnWidthPx: Float,
)
