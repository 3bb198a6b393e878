package planday.domain.punchclock.usecases

import planday.domain.punchclock.AttendancePrefsStateRepository

class SetAttendanceGroupsEnabledUseCase(
    private val attendancePrefsStateRepository: AttendancePrefsStateRepository
) {
}
