package planday.domain.punchclock.usecases

import planday.domain.punchclock.PunchClockStopWatchRepository

class GetPunchClockStopWatchListenerUseCase(
    private val repository: PunchClockStopWatchRepository
) {
}
