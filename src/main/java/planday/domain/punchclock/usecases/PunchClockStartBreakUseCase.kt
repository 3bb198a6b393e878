/*
 * Starts a break on a punch clock shift through the repository. It takes the same arguments as
 * PunchClockEndBreakUseCase and returns the current shift.
 */
package planday.domain.punchclock.usecases

import planday.domain.punchclock.PunchClockRepository
import planday.domain.punchclock.entities.PunchClockCurrentShiftEntity
import planday.domain.punchclock.entities.UserGeoLocation

class PunchClockStartBreakUseCase(
    private val repository: PunchClockRepository
) {
    suspend fun startBreak(location: UserGeoLocation?, punchClockShiftId: Long): PunchClockCurrentShiftEntity =
        repository.startBreak(location, punchClockShiftId)
}
