/*
 * Ends a break on the given punch clock shift through the repository and returns the current shift
 * it reports, passing a possibly null location unchanged.
 */
package planday.domain.punchclock.usecases

import planday.domain.punchclock.PunchClockRepository
import planday.domain.punchclock.entities.PunchClockCurrentShiftEntity
import planday.domain.punchclock.entities.UserGeoLocation

class PunchClockEndBreakUseCase(
    private val repository: PunchClockRepository
) {
    suspend fun endBreak(location: UserGeoLocation?, punchClockShiftId: Long): PunchClockCurrentShiftEntity =
        repository.endBreak(location, punchClockShiftId)
}
