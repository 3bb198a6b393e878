package planday.domain.punchclock.usecases

import planday.domain.punchclock.PunchClockStopWatchRepository

/**
 * UseCase responsible to start the punch clock break stop watch manipulating PunchClockStopWatchRepository
 *
 * @param repository - The punch clock stopwatch repository.
 */
class StartPunchClockBreakStopWatchUseCase(private val repository: PunchClockStopWatchRepository) {
    /** Starts the break stopwatch from the time already spent on the break, in seconds. */
    fun start(timeElapsed: Long) {
        repository.setElapsedTime(timeElapsed)
        repository.start()
    }
}
