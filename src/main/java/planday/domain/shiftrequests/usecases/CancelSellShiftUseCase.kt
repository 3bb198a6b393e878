/*
 * Keeps the shift request repository in a private field; declares no operations.
 */
package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository

class CancelSellShiftUseCase(private val repository: MobileShiftRequestRepository) {
}
