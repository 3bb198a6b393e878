package planday.domain.punchclock.usecases

import planday.domain.punchclock.AttendancePrefsStateRepository

class GetAttendanceDepartmentsUseCase(
    private val attendancePrefsStateRepository: AttendancePrefsStateRepository
) {
    /**
     * Keeps only the keys whose flag is true, in the map's iteration order. An empty map gives an
     * empty list.
     */
    /**
     * The stored department id to enabled map; empty when nothing was stored (every department).
     */
    operator fun invoke(): Map<Long, Boolean> = attendancePrefsStateRepository.preferences

    fun getEnabledDepartments(): List<String> {
        return attendancePrefsStateRepository.preferences.filterValues { isEnabled -> isEnabled }.keys.map { it.toString() }
    }
}
