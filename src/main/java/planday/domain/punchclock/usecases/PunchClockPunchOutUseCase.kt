/*
 * Punches out of the given punch clock entry via the repository. The result is nullable, so
 * callers must handle a null end-shift entity.
 */
package planday.domain.punchclock.usecases

import planday.domain.punchclock.PunchClockRepository
import planday.domain.punchclock.entities.PunchClockEndShiftEntity
import planday.domain.punchclock.entities.UserGeoLocation

class PunchClockPunchOutUseCase(
    private val repository: PunchClockRepository
) {
    suspend fun punchOut(location: UserGeoLocation?, punchClockId: Long, comment: String): PunchClockEndShiftEntity? =
        repository.punchOut(location, punchClockId, comment)
}
