package planday.domain.mobile_schedule

import kotlinx.coroutines.flow.SharedFlow

/**
 * Repository interface for managing schedule UI state.
 * Consolidates schedule visibility, expansion, and sync time state.
 */
interface ScheduleStateRepository {
    /**
     * Gets the flow of schedule state.
     */
    fun getScheduleStateFlow(): SharedFlow<*>

    /**
     * Checks if the schedule panel is visible.
     */
    fun isScheduleVisible(): Boolean

    /**
     * Sets the schedule visibility state.
     */
    fun setScheduleVisible(visible: Boolean)

    /**
     * Sets the schedule expansion state.
     */
    fun setScheduleExpanded(expanded: Boolean)

    /**
     * Checks if the schedule is expanded.
     */
    fun isScheduleExpanded(): Boolean

    /**
     * Sets the last sync time.
     */
    fun setLastSyncTime(timestamp: Long)

    /**
     * Gets the last sync time.
     */
    fun getLastSyncTime(): Long

    /**
     * Clears all schedule state.
     */
    fun clearScheduleState()
}
