/*
 * Precomputed placement of one absence tile in its lane: the gap and span in day columns, its
 * pixel extent and the maximum content shift.
 */
package planday.feature.schedule.v2.view.components.grid.absence

import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridAbsenceViewState

data class ScheduleGridAbsenceTileLayout(
    val absence: ScheduleGridAbsenceViewState,
    val leadingColumns: Int,
    val spanColumns: Int,
    val startPx: Float,
    val endPx: Float,
    val maxContentInsetPx: Float,
)
