/*
 * Adapts the shared-preferences cache to the domain filter repository. The two boolean filters
 * pass straight through. The open-shift state is stored as its enum name and mapped back by exact
 * string match. Per-group filters round-trip through a JSON object string.
 */
package planday.repository.yourschedule.network

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import planday.domain.yourschedule.YourScheduleFilterRepository
import planday.domain.yourschedule.entities.YourScheduleOpenFilterStateEnumEntity

class YourScheduleFilterRepositoryImpl(private val cache: YourScheduleSharedPrefsCache): YourScheduleFilterRepository {
    override fun getAvailabilityFilter(): Boolean = cache.availabilityFilter
    override fun setAvailabilityFilter(value: Boolean) {
        cache.availabilityFilter = value
    }

    override fun getScheduleHistoryFilter(): Boolean = cache.scheduleHistoryFilter
    override fun setScheduleHistoryFilter(value: Boolean) {
        cache.scheduleHistoryFilter = value
    }

    /**
     * Any stored text other than the three exact names reads as OFF, including a name in another
     * letter case. OFF is also the cache default.
     */
    override fun getOpenShiftFilterState(): YourScheduleOpenFilterStateEnumEntity =
        when (cache.openShiftsFilter) {
            "ON" -> YourScheduleOpenFilterStateEnumEntity.ON
            "OFF" -> YourScheduleOpenFilterStateEnumEntity.OFF
            "INTERMEDIATE" -> YourScheduleOpenFilterStateEnumEntity.INTERMEDIATE
            else -> YourScheduleOpenFilterStateEnumEntity.OFF
        }

    override fun setOpenShiftFilterState(openFilterState: YourScheduleOpenFilterStateEnumEntity) {
        cache.openShiftsFilter = openFilterState.name
    }

    /**
     * A null stored string yields an empty map. Long keys become JSON object keys, so a map of 12
     * to true is stored as {"12":true} and decodes back to the same map.
     */
    override fun getOpenShiftGroupFilters(): Map<Long, Boolean> =
        cache.openShiftGroupsJsonFilter
            ?.let { Json.decodeFromString<Map<Long, Boolean>>(it) }
            ?: emptyMap()

    override fun setOpenShiftGroupFilters(groups: Map<Long, Boolean>) {
        cache.openShiftGroupsJsonFilter = Json.encodeToString(groups)
    }
}
