package planday.domain.punchclock.usecases

import planday.domain.punchclock.PunchClockStopWatchRepository

class GetPunchClockBreakStopWatchListenerUseCase(
    private val repository: PunchClockStopWatchRepository
) {
}
