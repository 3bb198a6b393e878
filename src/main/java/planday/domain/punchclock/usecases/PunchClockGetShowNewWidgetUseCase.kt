/*
 * Returns the repository's getShowNewWidget result unchanged, as a suspending call.
 */
package planday.domain.punchclock.usecases

import planday.domain.punchclock.PunchClockRepository

class PunchClockGetShowNewWidgetUseCase(
    private val repository: PunchClockRepository
) {
    suspend fun executeAsPunchClockResult() = repository.getShowNewWidget()
}
