/*
 * Immutable header snapshot that pairs a load status with sort and period modes, an optional
 * subtitle and an update time in milliseconds.
 */
package planday.feature.schedule.v2.viewmodel.viewstate

import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleSortMode
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleViewMode

data class ScheduleHeaderViewState(
    val status: ScheduleLoadStatus,
    val selectedScheduleView: ScheduleSortMode,
    val subtitle: String?,
    val lastUpdatedMillis: Long,
    val periodMode: ScheduleViewMode,
)
