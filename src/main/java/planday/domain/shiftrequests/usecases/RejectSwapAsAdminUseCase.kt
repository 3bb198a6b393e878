package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository

/**
 * The body is empty; only the repository is exposed, as a public val.
 */
class RejectSwapAsAdminUseCase(val repository: MobileShiftRequestRepository) {
}
