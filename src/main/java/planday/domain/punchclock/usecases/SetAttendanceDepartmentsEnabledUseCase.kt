/*
 * Writes the departments-enabled flag that IsAttendanceDepartmentsEnabledUseCase reads back from
 * the repository.
 */
package planday.domain.punchclock.usecases

import planday.domain.punchclock.AttendancePrefsStateRepository

class SetAttendanceDepartmentsEnabledUseCase(
    val prefsRepository: AttendancePrefsStateRepository
) {
    fun execute(enabled: Boolean) = prefsRepository.setDepartmentsEnabled(enabled)
}
