package planday.domain.mobile_schedule.usecases

import planday.domain.mobile_schedule.MobileScheduleRepository

class GetScheduleWeekDataUseCaseImpl(private val repository: MobileScheduleRepository) : GetScheduleWeekDataUseCase {
    /**
     * The return type is narrowed to List<Any>, so callers that hold the impl see no null
     * elements.
     */
    override suspend fun getWeekData(
        selectedDepartment: String?,
        listUserId: Long?,
        fromDateUnix: Long,
        toDateUnix: Long
    ): List<Any> {
        return repository.updateShiftTimes(
            selectedDepartment,
            listUserId,
            fromDateUnix,
            toDateUnix
        )
    }
}
