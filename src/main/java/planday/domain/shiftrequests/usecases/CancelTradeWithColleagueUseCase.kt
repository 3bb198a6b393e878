/*
 * Keeps the shift request repository privately; has no operations of its own.
 */
package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository

class CancelTradeWithColleagueUseCase(private val repository: MobileShiftRequestRepository) {
}
