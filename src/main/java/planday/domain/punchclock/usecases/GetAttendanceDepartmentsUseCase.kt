package planday.domain.punchclock.usecases

import planday.domain.punchclock.AttendancePrefsStateRepository

class GetAttendanceDepartmentsUseCase(
    private val attendancePrefsStateRepository: AttendancePrefsStateRepository
) {
    /**
     * Keeps only the keys whose flag is true, in the map's iteration order. An empty map gives an
     * empty list.
     */
    fun getEnabledDepartments(): List<String> {
        return attendancePrefsStateRepository.getPreferences().filterValues { isEnabled -> isEnabled }.keys.toList()
    }
}
