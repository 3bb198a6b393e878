/*
 * Holds the pixel forms of the from and to heights, compared by value.
 */
package planday.feature.schedule.v2.view.components.grid.row

import androidx.compose.runtime.Stable

@Stable
private data class ScheduleGridWindowGeometryPx(
    val fromHeightPx: Float,
    val toHeightPx: Float,
)
