/*
 * Refreshes chosen days of the loaded schedule grid by fetching each one again and merging the
 * fresh single-day grids into the holder's state. An employee lookup for the days runs before the
 * mutex is taken. Everything after that reads and writes holder state only inside mutex.withLock:
 * the window bounds, the load status, the pending change and the status flow. The refreshing flag
 * is raised before any fetch. A projection is then published if at least one day merged or a
 * pending change was supplied; otherwise only the flag is cleared.
 */
package planday.shared.shared.mobile.schedule.grid.state

import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.yield
import kotlinx.datetime.LocalDate
import planday.shared.shared.mobile.schedule.grid.domain.entity.PendingShiftChange

internal suspend fun ScheduleGridStateHolder.reloadDays(
    dayList: ArrayList<LocalDate>,
    change: PendingShiftChange?
) {
    contextProvider.value?.departmentId?.let { departmentId ->
        employeeCalendarRepository?.fetchEmployeesByIds(departmentId, dayList.toSet().toList())
    }

    mutex.withLock {
        val currentContext = context ?: return@withLock
        // Reloads are ignored while loading or in any other non-content state, so days merge only
        // into a grid already shown.
        if (loadStatus != ScheduleLoadStatus.CONTENT) return@withLock
        val distinctDays = dayList.distinct()
        // Duplicates are dropped first, so [Mon, Mon, Tue] becomes [Mon, Tue], and only dates
        // inside windowStart..windowEnd are merged.
        val validDays = distinctDays.filter { it in windowStart..windowEnd }
        // Every requested day is refetched from the repository, also those outside the loaded window.
        currentContext.departmentId?.let { departmentId ->
            distinctDays.forEach { date ->
                repository.fetchDaySummary(departmentId, date)
            }
        }
        if (validDays.isEmpty()) return@withLock
        pendingShiftChange = change
        mutableStatus.value = mutableStatus.value.copy(
            syncState = mutableStatus.value.syncState.copy(isRefreshing = true)
        )
        if (change != null) {
            publishProjection(
                isRefreshing = isSyncing(),
                isOverlayVisible = true
            )
        }
        // Gives other coroutines a turn before the per-day fetches start, while this one still
        // holds the mutex.
        yield()

        var didMergeAnyDay = false
        validDays.forEach { date ->
            val fresh = context?.let {
                fetchRangeWith(it, date, date, preferences.sortMode, preferences.showPayroll, forceRefresh = true)
            }
            // A day whose fetch yields no grid is skipped, and the other days still merge.
            val freshGrid = gridOrNull(fresh) ?: return@forEach
            storeGrid(freshGrid)
            didMergeAnyDay = true
        }

        val pendingChange = pendingShiftChange
        pendingShiftChange = null
        // With nothing merged and no change pending, no projection is published.
        if (!didMergeAnyDay && pendingChange == null) {
            mutableStatus.value = mutableStatus.value.copy(
                syncState = mutableStatus.value.syncState.copy(isRefreshing = false)
            )
            return@withLock
        }
        publishProjection(
            isRefreshing = isSyncing()
        )
    }
}
