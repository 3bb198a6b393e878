package planday.domain.punchclock.usecases

import planday.domain.punchclock.PunchClockRepository

class PunchClockPunchOutUseCase(
    private val repository: PunchClockRepository
) {

}
