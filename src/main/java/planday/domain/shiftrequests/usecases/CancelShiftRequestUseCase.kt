/*
 * Holds the shift request repository privately and defines no methods.
 */
package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository

class CancelShiftRequestUseCase(private val repository: MobileShiftRequestRepository) {
}
