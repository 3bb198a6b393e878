package planday.domain.punchclock.usecases

import planday.domain.punchclock.PunchClockStateRepository

class SavePunchClockShowNewWidgetUseCase(
    private val punchClockStateRepository: PunchClockStateRepository
) {
}
