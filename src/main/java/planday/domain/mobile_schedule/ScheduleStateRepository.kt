package planday.domain.mobile_schedule

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Repository interface for managing schedule UI state: the schedule banner, whether the schedule
 * view was updated, its loading state and the department to show.
 */
interface ScheduleStateRepository {
    /**
     * Whether the schedule banner is showing.
     */
    val isScheduleExpanded: Boolean

    /**
     * Whether the schedule view was updated.
     */
    val isScheduleVisible: Boolean

    /**
     * Hides the schedule banner.
     */
    fun clearScheduleState()

    fun setScheduleVisible(isVisible: Boolean)

    /**
     * The loading states passed to setScheduleLoading.
     */
    fun getScheduleStateFlow(): MutableSharedFlow<Boolean?>

    fun setScheduleLoading(isLoading: Boolean)

    /**
     * The id of the department to show in the schedule; 0 when none was saved.
     */
    fun getDepartmentIdToShowInSchedule(): Long

    fun setDepartmentIdToShowInSchedule(value: Long)
}
