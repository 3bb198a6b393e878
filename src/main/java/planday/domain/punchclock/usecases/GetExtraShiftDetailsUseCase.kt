package planday.domain.punchclock.usecases

import planday.domain.punchclock.PunchClockRepository

class GetExtraShiftDetailsUseCase(
    private val repository: PunchClockRepository,
) {
}
