/*
 * Cancels a shift's swap request by passing the shift id to the repository.
 */
package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository

class CancelSwapRequestUseCase(private val repository: MobileShiftRequestRepository) {
    suspend fun cancelSwapRequest(shiftId: Long) = repository.cancelSwapRequest(shiftId)
}
