/*
 * Implements the week lookup by passing every argument unchanged to the repository, so paging by
 * offset and limit comes from there.
 */
package planday.domain.mobile_schedule.usecases

import planday.domain.mobile_schedule.MobileScheduleRepository
import planday.domain.mobile_schedule.entities.WeekScheduleEntity

class GetScheduleWeekDataUseCaseImpl(private val repository: MobileScheduleRepository) : GetScheduleWeekDataUseCase {
    override suspend fun getWeekData(
        fromDate: String?,
        departmentId: Long?,
        offset: Long,
        limit: Long
    ): WeekScheduleEntity? {
        // A null result from the repository is returned as is.
        return repository.getWeekSchedule(
            fromDate,
            departmentId,
            offset,
            limit
        )
    }
}
