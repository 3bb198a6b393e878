/*
 * Holds a from and a to height in Dp plus the overlay flag, compared by value.
 */
package planday.feature.schedule.v2.view.components.grid.row

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp

@Stable
private data class ScheduleGridWindowGeometry(
    val fromHeight: Dp,
    val toHeight: Dp,
    val showAbsenceOverlay: Boolean,
)
