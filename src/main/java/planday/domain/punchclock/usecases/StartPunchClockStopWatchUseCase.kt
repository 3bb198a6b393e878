package planday.domain.punchclock.usecases

import planday.domain.punchclock.PunchClockStopWatchRepository

/**
 * UseCase responsible to start the punch clock stop watch manipulating PunchClockStopWatchRepository
 *
 * @param repository - The punch clock stopwatch repository.
 */
class StartPunchClockStopWatchUseCase(private val repository: PunchClockStopWatchRepository) {
    fun start() = repository.start()
}
