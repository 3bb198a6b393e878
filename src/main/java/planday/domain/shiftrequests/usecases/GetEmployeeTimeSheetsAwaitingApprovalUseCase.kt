package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository

/**
 * The shift request repository is its only injected dependency, and no members are declared.
 */
class GetEmployeeTimeSheetsAwaitingApprovalUseCase(private val repository: MobileShiftRequestRepository) {
}
