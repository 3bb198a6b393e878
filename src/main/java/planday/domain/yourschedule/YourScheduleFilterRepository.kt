package planday.domain.yourschedule

import planday.domain.yourschedule.entities.YourScheduleOpenFilterStateEnumEntity

/**
 * Each filter flag or state is a getter/setter pair.
 */
interface YourScheduleFilterRepository {
    fun isAvailabilityFilter(): Boolean
    fun setAvailabilityFilter(value: Boolean)

    fun isScheduleHistoryFilter(): Boolean
    fun setScheduleHistoryFilter(value: Boolean)

    /**
     * Keys and values are untyped, so readers must cast what getOpenShiftGroupFilters returns.
     */
    fun setOpenShiftGroupFilters(filters: Map<*, *>)
    fun getOpenShiftGroupFilters(): Map<*, *>

    fun setOpenShiftFilterState(state: YourScheduleOpenFilterStateEnumEntity)
    fun getOpenShiftFilterState(): YourScheduleOpenFilterStateEnumEntity
}
