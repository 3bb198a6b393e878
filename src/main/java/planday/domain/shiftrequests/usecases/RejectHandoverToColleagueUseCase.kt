package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository

/**
 * The body is empty; the repository is its only member, a public val.
 */
class RejectHandoverToColleagueUseCase(val repository: MobileShiftRequestRepository) {
}
