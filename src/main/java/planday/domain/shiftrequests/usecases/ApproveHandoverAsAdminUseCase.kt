package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository

/**
 * Takes the repository as its single constructor dependency and exposes no members.
 */
class ApproveHandoverAsAdminUseCase(private val repository: MobileShiftRequestRepository) {
}
