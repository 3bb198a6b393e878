/*
 * Refreshes the schedule grid. It first reloads employee records, then, holding the mutex, either
 * falls back to a first load or rebuilds the window around focusDate and relaunches the segments
 * as a refresh.
 */
package planday.shared.shared.mobile.schedule.grid.state

import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus
import kotlinx.datetime.plus

private suspend fun ScheduleGridStateHolder.refreshBody() {
    val departmentId = contextProvider.currentContext?.departmentId
    val repository = employeeCalendarRepository
    // This step runs before the lock is taken and is skipped when either value is null.
    if (departmentId != null && repository != null) {
        repository.fetchEmployeeRecords(departmentId)
    }
    mutex.withLock {
        // Returning inside withLock still releases the mutex.
        if (this.context == null) return
        if (loadStatus != ScheduleLoadStatus.CONTENT) {
            // No active window to refresh. Fall through to a fresh first-load.
            loadInitialWindow()
            return
        }

        beginLoad()
        val focus = focusDate
        val currentStatus = _status.value
        // For example, a focus of 10 March with 7 past and 14 future days gives a window of 3
        // March to 24 March.
        windowStart = focus.minus(fetchPastDays(), DateTimeUnit.DAY)
        windowEnd = focusDate.plus(fetchFutureDays(), DateTimeUnit.DAY)
        // Cached days inside the new window are kept, and all others are dropped.
        days.keys.removeAll { it !in windowStart..windowEnd }
        visibleSegmentLoaded = true
        // The previous status is kept, but the visible segment is marked stale and its error is
        // cleared.
        _status.value = currentStatus.copy(
            visibleSegmentState = currentStatus.visibleSegmentState.copy(isStale = true, error = null),
        )
        launchSegments(isRefresh = true)
    }
}
