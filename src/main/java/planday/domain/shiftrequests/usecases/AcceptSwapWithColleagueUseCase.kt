package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository

/**
 * Built around the shift request repository alone, with no other dependencies passed in.
 */
class AcceptSwapWithColleagueUseCase(private val repository: MobileShiftRequestRepository) {
}
