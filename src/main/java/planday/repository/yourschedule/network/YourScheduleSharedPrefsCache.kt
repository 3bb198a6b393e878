/*
 * Backs the schedule filters with shared preferences. Each property reads and writes one fixed key
 * through a preference delegate. The preferences come from an inner cache created under this
 * class's own name. The filter repository stores enum names and JSON text in the two string
 * fields.
 */
package planday.repository.yourschedule.network

import android.content.SharedPreferences
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import planday.repositories.repository_base.sharedprefs.PreferenceFieldDelegate
import planday.repositories.repository_base.sharedprefs.SharedPrefsCache
import planday.repositories.repository_base.sharedprefs.SharedPrefsCacheImpl

class YourScheduleSharedPrefsCache: SharedPrefsCache {
    private val sharedPrefsCache = SharedPrefsCacheImpl("YourScheduleSharedPrefsCache")

    var availabilityFilter by PreferenceFieldDelegate.Boolean(true, "AVAILABILITY_FILTER", false)
    var scheduleHistoryFilter by PreferenceFieldDelegate.Boolean(true, "SCHEDULE_HISTORY_FILTER", false)
    /**
     * Holds an enum name written by the filter repository and defaults to OFF when nothing is
     * stored.
     */
    var openShiftsFilter by PreferenceFieldDelegate.String("OPEN_SHIFTS_FILTER_STATE", "OFF")
    /**
     * Defaults to the JSON encoding of an empty map, the text {}, so a first read decodes to no
     * group filters.
     */
    var openShiftGroupsJsonFilter by PreferenceFieldDelegate.String(
        "OPEN_SHIFT_GROUPS_FILTER_STATE",
        Json.encodeToString(emptyMap<Long, Boolean>())
    )

    override fun getSharedPreferences(global: Boolean): SharedPreferences = sharedPrefsCache.getSharedPreferences(global)
}
