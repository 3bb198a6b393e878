package planday.domain.punchclock.usecases

import planday.domain.punchclock.PunchClockRepository

class PunchClockPunchInUseCase(
    private val repository: PunchClockRepository
) {

}
