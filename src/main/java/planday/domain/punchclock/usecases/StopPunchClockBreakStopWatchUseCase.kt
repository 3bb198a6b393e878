package planday.domain.punchclock.usecases

import planday.domain.punchclock.PunchClockStopWatchRepository

/**
 * UseCase responsible to stop the punch clock break stop watch manipulating PunchClockStopWatchRepository
 *
 * @param repository - The punch clock stopwatch repository.
 */
class StopPunchClockBreakStopWatchUseCase(private val repository: PunchClockStopWatchRepository) {
    fun stop() = repository.stop()
}
