/*
 * Reports whether department selection is switched on in the attendance preferences repository.
 */
package planday.domain.punchclock.usecases

import planday.domain.punchclock.AttendancePrefsStateRepository

class IsAttendanceDepartmentsEnabledUseCase(
    val prefsRepository: AttendancePrefsStateRepository
) {
    fun execute(): Boolean = prefsRepository.isDepartmentsEnabled()
}
