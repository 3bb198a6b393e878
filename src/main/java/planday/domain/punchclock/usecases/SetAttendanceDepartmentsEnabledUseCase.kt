package planday.domain.punchclock.usecases

import planday.domain.punchclock.AttendancePrefsStateRepository

class SetAttendanceDepartmentsEnabledUseCase(
    private val attendancePrefsStateRepository: AttendancePrefsStateRepository
) {
}
