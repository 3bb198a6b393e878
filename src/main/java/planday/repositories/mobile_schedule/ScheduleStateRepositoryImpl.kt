/*
 * Backs the schedule-state repository with the preference cache and the listener's flow. The flag
 * and department getters and setters read or write cache fields, while the loading state is only
 * emitted through the shared flow and never stored.
 */
package planday.repositories.mobile_schedule

import planday.domain.mobile_schedule.ScheduleStateRepository

class ScheduleStateRepositoryImpl(
    private val cache: ScheduleStatePrefCache,
    private val listener: ScheduleStateListener,
) : ScheduleStateRepository {
    /**
     * Reads the banner flag. clearScheduleState sets that flag to false, so this returns false
     * right after clearing.
     */
    override val isScheduleExpanded: Boolean
        get() = cache.isScheduleBannerShowing

    override val isScheduleVisible: Boolean
        get() = cache.isScheduleViewUpdated

    override fun clearScheduleState() {
        cache.isScheduleBannerShowing = false
    }

    override fun setScheduleVisible(value: Boolean) {
        cache.isScheduleViewUpdated = value
    }

    override fun getScheduleStateFlow() = listener.scheduleStateFlow

    override fun getDepartmentIdToShowInSchedule() = cache.departmentIdToShowInSchedule

    override fun setScheduleLoading(value: Boolean) {
        // tryEmit does not suspend, so this can be called from ordinary code. Its Boolean result
        // is not checked.
        listener.scheduleStateFlow.tryEmit(value)
    }

    override fun setDepartmentIdToShowInSchedule(value: Long) {
        cache.departmentIdToShowInSchedule = value
    }
}
