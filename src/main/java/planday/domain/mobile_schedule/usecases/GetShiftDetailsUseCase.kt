package planday.domain.mobile_schedule.usecases

import planday.domain.mobile_schedule.entities.ShiftDetailsEntity

interface GetShiftDetailsUseCase {
    /**
     * The shift's details, or null when the server sends none.
     */
    suspend fun getShiftDetails(initialShiftId: Long): ShiftDetailsEntity?
}
