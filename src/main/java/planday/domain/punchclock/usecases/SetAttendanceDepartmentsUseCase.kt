package planday.domain.punchclock.usecases

import planday.domain.punchclock.AttendancePrefsStateRepository

class SetAttendanceDepartmentsUseCase(
    private val attendancePrefsStateRepository: AttendancePrefsStateRepository
) {
    /** An empty map means every department is selected. */
    fun execute(departments: Map<*, *>) = attendancePrefsStateRepository.setAttendanceRegistration(departments)

    operator fun invoke(departments: Map<*, *>) = execute(departments)
}
