/*
 * Switches the grid's sort mode, saves it for the current portal and user, and restarts loading
 * around the focus date, all while holding the mutex.
 */
package planday.shared.shared.mobile.schedule.grid.state

import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus
import kotlinx.datetime.minus
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleSortMode

internal suspend fun ScheduleGridStateHolder.updateSortMode(newMode: ScheduleSortMode) {
    mutex.withLock {
        // Choosing the mode already in use returns early, so nothing is saved or reloaded.
        if (preferences.sortMode == newMode) return@withLock
        val currentContext = context ?: return@withLock
        beginLoad()
        preferences = preferences.copy(sortMode = newMode)
        preferencesStorage.saveSortMode(currentContext.portalId, currentContext.userId, newMode)
        loadStatus = ScheduleLoadStatus.LOADING
        mutableStatus.value = mutableStatus.value.copy(
            syncState = mutableStatus.value.syncState.copy(isStale = false),
            loadStatus = ScheduleLoadStatus.LOADING,
            sortMode = newMode
        )
        // For example, a focus on the 10th with pastDays() of 3 and futureDays() of 4 gives a
        // window from the 7th to the 14th.
        windowStart = focusDate.minus(pastDays(), DateTimeUnit.DAY)
        windowEnd = focusDate.plus(futureDays(), DateTimeUnit.DAY)
        // Cached days are cleared before launchSegments, so grids sorted under the old mode are
        // not kept.
        days.clear()
        launchSegments(isLoadingMore = false)
    }
}
