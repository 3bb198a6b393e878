package planday.domain.punchclock.usecases

import planday.domain.punchclock.PunchClockStateRepository

class SavePunchClockShowNewWidgetUseCase(
    private val punchClockStateRepository: PunchClockStateRepository
) {
    /**
     * Stores whether the new punch clock widget is shown (the repository keeps it as the
     * punched-in state).
     */
    fun execute(isVisible: Boolean) = punchClockStateRepository.setPunchedIn(isVisible)
}
