package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository

/**
 * Its only dependency is the shift request repository, and it declares no members.
 */
class AcceptHandoverToColleagueUseCase(private val repository: MobileShiftRequestRepository) {
}
