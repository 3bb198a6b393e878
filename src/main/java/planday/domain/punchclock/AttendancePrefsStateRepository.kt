package planday.domain.punchclock

interface AttendancePrefsStateRepository {

    fun isDepartmentsEnabled(): Boolean

    fun setDepartmentsEnabled(enabled: Boolean)

    fun isGroupsEnabled(): Boolean

    fun setGroupsEnabled(enabled: Boolean)

    /**
     * Department id to whether it is enabled for attendance. An empty map means every department.
     */
    var preferences: Map<Long, Boolean>
}
