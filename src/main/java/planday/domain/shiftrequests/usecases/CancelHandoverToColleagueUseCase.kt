/*
 * Holds the shift request repository privately and declares no operations.
 */
package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository

class CancelHandoverToColleagueUseCase(private val repository: MobileShiftRequestRepository) {
}
