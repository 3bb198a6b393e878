package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository

/**
 * Holds the shift request repository privately and declares nothing further.
 */
class GetEmployeesAvailableForSwapUseCase(private val repository: MobileShiftRequestRepository) {
}
