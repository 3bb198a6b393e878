/*
 * Writes the groups-enabled flag that IsAttendanceGroupsEnabledUseCase reads from the repository.
 */
package planday.domain.punchclock.usecases

import planday.domain.punchclock.AttendancePrefsStateRepository

class SetAttendanceGroupsEnabledUseCase(
    val prefsRepository: AttendancePrefsStateRepository
) {
    fun execute(enabled: Boolean) = prefsRepository.setGroupsEnabled(enabled)
}
