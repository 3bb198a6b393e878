package planday.domain.mobile_schedule.usecases

import planday.domain.mobile_schedule.MobileScheduleRepository
import planday.domain.mobile_schedule.entities.ColleaguesAtWorkEntity

class GetColleaguesAtWorkUseCase(private val repository: MobileScheduleRepository) {
    /**
     * One page of the shift's colleagues at work; null when the server sends none.
     */
    suspend fun execute(shiftId: Long, offset: Int, limit: Int): ColleaguesAtWorkEntity? =
        repository.getColleaguesAtWork(shiftId, offset, limit)
}
