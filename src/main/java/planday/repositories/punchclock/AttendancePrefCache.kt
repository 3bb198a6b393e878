/*
 * Keeps attendance settings in a SharedPreferences store named AttendancePrefCache: two feature
 * flags and a department map. Each var reads and writes its own key through a
 * PreferenceFieldDelegate. getSharedPreferences forwards to a SharedPrefsCacheImpl.
 */
package planday.repositories.punchclock

import android.content.SharedPreferences
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import planday.repositories.repository_base.sharedprefs.PreferenceFieldDelegate
import planday.repositories.repository_base.sharedprefs.SharedPrefsCache
import planday.repositories.repository_base.sharedprefs.SharedPrefsCacheImpl

class AttendancePrefCache : SharedPrefsCache {

    private val prefsCache = SharedPrefsCacheImpl("AttendancePrefCache")

    override fun getSharedPreferences(global: Boolean): SharedPreferences =
        prefsCache.getSharedPreferences(global)

    /**
     * These key strings are what is saved on the device, so renaming one leaves earlier saved
     * values unread.
     */
    var isDepartmentsEnabled by PreferenceFieldDelegate.Boolean(key = "ATTENDANCE_DEPARTMENTS_ENABLED")
    var isGroupsEnabled by PreferenceFieldDelegate.Boolean(key = "ATTENDANCE_GROUPS_ENABLED")

    // Stored as a JSON-encoded Map<Long, Boolean>, empty by default
    var listDepartments by PreferenceFieldDelegate.String(
        "ATTENDANCE_MAP_DEPARTMENTS",
        Json.encodeToString<Map<Long, Boolean>>(value = emptyMap())
    )
}
