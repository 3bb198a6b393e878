/*
 * Declares storage for the schedule screen's filter choices: two on/off flags, a map of open-shift
 * toggles keyed by Long ids, and one open-shift filter state. Each value has a matching getter and
 * setter.
 */
package planday.domain.yourschedule

import planday.domain.yourschedule.entities.YourScheduleOpenFilterStateEnumEntity

interface YourScheduleFilterRepository {
    fun getAvailabilityFilter(): Boolean
    fun setAvailabilityFilter(value: Boolean)

    fun getScheduleHistoryFilter(): Boolean
    fun setScheduleHistoryFilter(value: Boolean)

    fun setOpenShiftGroupFilters(filters: Map<Long, Boolean>)
    fun getOpenShiftGroupFilters(): Map<Long, Boolean>

    fun setOpenShiftFilterState(state: YourScheduleOpenFilterStateEnumEntity)
    fun getOpenShiftFilterState(): YourScheduleOpenFilterStateEnumEntity
}
