/*
 * Snapshot of fetch time, staleness, refresh and edge-load state, with no defaults.
 */
package planday.shared.shared.mobile.schedule.grid.state

public data class ScheduleSyncState(
    val fetchedAtMillis: Long,
    val isStale: Boolean,
    val isRefreshing: Boolean,
    val edgeLoad: ScheduleEdgeLoad,
)
