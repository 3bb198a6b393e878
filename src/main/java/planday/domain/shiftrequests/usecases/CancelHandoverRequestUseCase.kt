/*
 * Cancels the handover request of a shift through the repository.
 */
package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository

class CancelHandoverRequestUseCase(private val repository: MobileShiftRequestRepository) {
    /**
     * Return type is inferred from the repository call.
     */
    suspend fun cancelHandoverRequest(shiftId: Long) = repository.cancelHandoverRequest(shiftId)
}
