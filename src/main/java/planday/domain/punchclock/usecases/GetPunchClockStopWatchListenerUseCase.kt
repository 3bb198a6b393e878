/*
 * Each read of listener calls getElapsedFlow, the same repository call the break listener use case
 * makes.
 */
package planday.domain.punchclock.usecases

import kotlinx.coroutines.flow.SharedFlow
import planday.domain.punchclock.PunchClockStopWatchRepository

class GetPunchClockStopWatchListenerUseCase(
    private val repository: PunchClockStopWatchRepository
) {
    val listener: SharedFlow<Long> get() = repository.getElapsedFlow()
}
