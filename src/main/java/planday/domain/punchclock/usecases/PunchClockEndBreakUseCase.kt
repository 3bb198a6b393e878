package planday.domain.punchclock.usecases

import planday.domain.punchclock.PunchClockRepository

class PunchClockEndBreakUseCase(
    private val repository: PunchClockRepository
) {

}
