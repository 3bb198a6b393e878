package planday.domain.punchclock

interface AttendancePrefsStateRepository {

    fun isReminderEnabled(): Boolean

    fun setReminderEnabled(value: Boolean)

    fun isGeofenceEnabled(): Boolean

    fun setGeofenceEnabled(value: Boolean)

    /**
     * May return null, and keys and values are untyped, so callers must check types before use.
     */
    fun getAttendanceRegistration(): Map<*, *>?

    fun setAttendanceRegistration(map: Map<*, *>)
}
