package planday.domain.punchclock.usecases

import planday.domain.punchclock.PunchClockRepository

class PunchClockStartBreakUseCase(
    private val repository: PunchClockRepository
) {

}
