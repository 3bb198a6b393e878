package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository

/**
 * Holds the shift request repository privately, and the class declares nothing else.
 */
class ApproveSwapAsAdminUseCase(private val repository: MobileShiftRequestRepository) {
}
