package planday.domain.punchclock.usecases

import planday.domain.punchclock.PunchClockRepository

class PunchClockGetOverviewUseCase(
    private val repository: PunchClockRepository,
) {

}
