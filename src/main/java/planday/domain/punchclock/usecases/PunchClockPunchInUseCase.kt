/*
 * Starts a shift through the repository, forwarding every argument unchanged, and both location
 * and shiftId may be null. The repository's start-shift entity is returned as is.
 */
package planday.domain.punchclock.usecases

import planday.domain.punchclock.PunchClockRepository
import planday.domain.punchclock.entities.PunchClockStartShiftEntity
import planday.domain.punchclock.entities.UserGeoLocation

class PunchClockPunchInUseCase(
    private val repository: PunchClockRepository
) {
    suspend fun punchIn(
        location: UserGeoLocation?,
        comment: String,
        departmentId: Long,
        employeeGroupId: Long,
        shiftId: Long?
    ): PunchClockStartShiftEntity =
        repository.punchIn(location, comment, departmentId, employeeGroupId, shiftId)
}
