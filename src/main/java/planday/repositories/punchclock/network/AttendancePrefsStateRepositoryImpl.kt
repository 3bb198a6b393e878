/*
 * Implements AttendancePrefsStateRepository by passing every call to AttendancePrefCache, so no
 * state is held in this object. The department and group flags map one-to-one onto the cache's
 * booleans. preferences turns the department map into JSON text and back.
 */
package planday.repositories.punchclock.network

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import planday.domain.punchclock.AttendancePrefsStateRepository
import planday.repositories.punchclock.AttendancePrefCache

internal class AttendancePrefsStateRepositoryImpl(private val attendancePrefCache: AttendancePrefCache) :
    AttendancePrefsStateRepository {
    override fun setDepartmentsEnabled(enabled: Boolean) {
        attendancePrefCache.isDepartmentsEnabled = enabled
    }

    override fun isGroupsEnabled(): Boolean {
        return attendancePrefCache.isGroupsEnabled
    }

    override fun setGroupsEnabled(enabled: Boolean) {
        attendancePrefCache.isGroupsEnabled = enabled
    }

    override fun isDepartmentsEnabled(): Boolean {
        return attendancePrefCache.isDepartmentsEnabled
    }

    override var preferences: Map<Long, Boolean>
        get() {
            // A null stored string gives an empty map. The cache's default is an encoded empty
            // map, so an unset key also decodes to empty. Text that isn't valid JSON throws from
            // decodeFromString.
            return attendancePrefCache.listDepartments?.let {
                Json.decodeFromString<Map<Long, Boolean>>(it)
            } ?: emptyMap()
        }
        set(departments) {
            attendancePrefCache.listDepartments = Json.encodeToString(departments)
        }
}
