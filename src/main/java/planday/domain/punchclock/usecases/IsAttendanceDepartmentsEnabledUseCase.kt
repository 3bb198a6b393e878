package planday.domain.punchclock.usecases

import planday.domain.punchclock.AttendancePrefsStateRepository

class IsAttendanceDepartmentsEnabledUseCase(
    private val attendancePrefsStateRepository: AttendancePrefsStateRepository
) {
}
