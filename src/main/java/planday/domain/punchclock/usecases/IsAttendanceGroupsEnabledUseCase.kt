package planday.domain.punchclock.usecases

import planday.domain.punchclock.AttendancePrefsStateRepository

class IsAttendanceGroupsEnabledUseCase(
    private val attendancePrefsStateRepository: AttendancePrefsStateRepository
) {
}
