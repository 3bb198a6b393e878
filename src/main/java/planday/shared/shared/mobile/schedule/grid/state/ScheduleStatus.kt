/*
 * Bundles the schedule grid's department name, sync snapshot, load status and sort mode; every
 * field has a default, so ScheduleStatus() starts out LOADING.
 */
package planday.shared.shared.mobile.schedule.grid.state

import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleSortMode

public data class ScheduleStatus(
    val departmentName: String? = null,
    val syncState: ScheduleSyncState = ScheduleSyncState(
        fetchedAtMillis = 0L,
        isStale = false,
        isRefreshing = false,
        edgeLoad = ScheduleEdgeLoad.IDLE,
    ),
    val loadStatus: ScheduleLoadStatus = ScheduleLoadStatus.LOADING,
    val sortMode: ScheduleSortMode = ScheduleSortMode.EMPLOYEES,
)
