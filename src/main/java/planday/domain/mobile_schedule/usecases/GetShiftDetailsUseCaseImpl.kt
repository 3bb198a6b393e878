/*
 * Gets a shift's details straight from the repository, so a null from fetchShift reaches the
 * caller unchanged.
 */
package planday.domain.mobile_schedule.usecases

import planday.domain.mobile_schedule.MobileScheduleRepository
import planday.domain.mobile_schedule.entities.ShiftDetailsEntity

class GetShiftDetailsUseCaseImpl(private val repository: MobileScheduleRepository) : GetShiftDetailsUseCase {
    override suspend fun getShiftDetails(initialShiftId: Long): ShiftDetailsEntity? {
        return repository.fetchShift(initialShiftId)
    }
}
