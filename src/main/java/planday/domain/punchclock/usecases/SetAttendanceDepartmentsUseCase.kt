package planday.domain.punchclock.usecases

import planday.domain.punchclock.AttendancePrefsStateRepository

class SetAttendanceDepartmentsUseCase(
    private val attendancePrefsStateRepository: AttendancePrefsStateRepository
) {
}
