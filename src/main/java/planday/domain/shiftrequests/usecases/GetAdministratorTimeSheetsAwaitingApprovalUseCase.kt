package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository

/**
 * Depends solely on the shift request repository, and it declares no functions.
 */
class GetAdministratorTimeSheetsAwaitingApprovalUseCase(private val repository: MobileShiftRequestRepository) {
}
