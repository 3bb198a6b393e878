package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository

/**
 * Loads the colleague's shifts that can be swapped for the given shift.
 */
class GetShiftsAvailableForSwapUseCase(val repository: MobileShiftRequestRepository) {
    suspend fun execute(shiftId: Long, colleagueId: Long) = repository.getShiftsAvailableForSwap(shiftId, colleagueId)
}
