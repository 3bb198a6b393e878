/*
 * Reports the repository's groups-enabled flag, the counterpart of the departments check.
 */
package planday.domain.punchclock.usecases

import planday.domain.punchclock.AttendancePrefsStateRepository

class IsAttendanceGroupsEnabledUseCase(
    val prefsRepository: AttendancePrefsStateRepository
) {
    fun execute(): Boolean = prefsRepository.isGroupsEnabled()
}
