package planday.domain.punchclock.usecases

import planday.domain.punchclock.PunchClockStopWatchRepository

/**
 * UseCase responsible to stop the punch clock stop watch manipulating PunchClockStopWatchRepository
 *
 * @param repository - The punch clock stopwatch repository.
 */
class StopPunchClockStopWatchUseCase(private val repository: PunchClockStopWatchRepository) {
    fun stop() = repository.stop()
}
