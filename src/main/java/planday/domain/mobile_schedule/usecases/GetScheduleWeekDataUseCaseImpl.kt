package planday.domain.mobile_schedule.usecases

import planday.domain.mobile_schedule.MobileScheduleRepository
import planday.domain.mobile_schedule.entities.WeekScheduleEntity

class GetScheduleWeekDataUseCaseImpl(private val repository: MobileScheduleRepository) : GetScheduleWeekDataUseCase {
    override suspend fun getWeekData(
        selectedDepartment: String?,
        listUserId: Long?,
        fromDateUnix: Long,
        toDateUnix: Long
    ): WeekScheduleEntity? {
        return repository.getWeekSchedule(
            selectedDepartment,
            listUserId,
            fromDateUnix,
            toDateUnix
        )
    }
}
