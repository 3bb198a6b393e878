package planday.shared.shared.mobile.schedule.grid.state

import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import planday.shared.shared.mobile.schedule.grid.domain.context.ScheduleContext
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleSettingsUpdate

/**
 * Applies a [ScheduleSettingsUpdate]: persists the preferences and the context they imply and
 * refetches when the grid shape changed. Runs under [ScheduleGridStateHolder.mutex] like the other
 * transitions.
 */
internal class SettingsUpdateJob(
    private val holder: ScheduleGridStateHolder,
    private val update: ScheduleSettingsUpdate,
) {
    /** Persists the updated settings and refetches when the grid shape changed. */
    suspend fun run() {
        holder.mutex.withLock {
            // Without a context there is no portal or user to save under, so the update is
            // dropped.
            val current = holder.context ?: return

            // A selected department implies a context switch.
            val newDepartment = update.selectedDepartment
            // Picking the department already in the context counts as no change and forces no
            // refetch.
            val departmentChanged = newDepartment != null && current.departmentId != newDepartment.id
            val before = holder.preferences
            val showPayrollChanged = before.showPayroll != update.showPayroll
            val viewModeChanged = before.viewMode != update.viewMode
            // View mode and absence visibility are left out because they are served from already
            // loaded data in the else branch.
            val refetch = departmentChanged || before.sortMode != update.sortMode || showPayrollChanged
            // The picked department, or the current one when none was picked.
            val availableDepartments = newDepartment ?: before.selectedDepartment
            val next = before.copy(
                showPayroll = update.showPayroll,
                selectedDepartment = availableDepartments,
                showAbsenceTimeOff = update.showAbsenceTimeOff,
                viewMode = update.viewMode,
                sortMode = update.sortMode,
            )
            holder.preferences = next
            // Saved under portal and user only, which the department switch below keeps unchanged.
            holder.preferencesStorage.save(current.portalId, current.userId, next)

            // A department pick switches the context to the new department.
            if (departmentChanged && newDepartment != null) {
                // Replaced under the lock and before the reload below starts.
                holder.context = ScheduleContext(
                    portalId = current.portalId,
                    userId = current.userId,
                    departmentId = newDepartment.id,
                )
                holder.contextProvider.setDepartment(newDepartment)
            }

            if (refetch) {
                holder.beginLoad()
                resetLoad(showPayrollChanged)
            } else {
                // A cosmetic-only change rebuilds the projection from the already loaded data.
                if (holder.loadStatus == ScheduleLoadStatus.CONTENT) {
                    holder.publishProjection(
                        holder.isSyncing(),
                        holder.mutableStatus.value.syncState.edgeLoad,
                        holder.mutableStatus.value.syncState.isRefreshing,
                    )
                }
                // Grows the window only without a refetch; a refetch re-centres the window in
                // resetLoad.
                if (viewModeChanged) holder.growWindowForDensity(current)
            }
        }
    }

    /** Resets to [ScheduleLoadStatus.LOADING] and refetches after a refetching setting change. */
    private fun resetLoad(showPayroll: Boolean) {
        holder.hadStaleResult = false
        holder.pendingEdgeLoad = ScheduleEdgeLoad.IDLE
        // Set on both the holder and the published status so the two agree while reloading.
        holder.loadStatus = ScheduleLoadStatus.LOADING
        val current = holder.mutableStatus.value
        holder.mutableStatus.value = current.copy(
            syncState = current.syncState.copy(isStale = false, edgeLoad = ScheduleEdgeLoad.IDLE),
            loadStatus = ScheduleLoadStatus.LOADING,
            sortMode = update.sortMode,
        )
        // Centre the window on the focused date, then launch the loads to refill it.
        holder.windowStart = holder.focusDate.minus(holder.pastDays(), DateTimeUnit.DAY)
        holder.windowEnd = holder.focusDate.plus(holder.futureDays(), DateTimeUnit.DAY)
        // Cleared after the window moves, so no day loaded under the old settings is kept.
        holder.days.clear()
        holder.launchSegments(showPayroll)
    }
}
