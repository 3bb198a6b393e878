/*
 * Implements SellShiftTransactionUseCase by forwarding the shift id to the repository's sellShift.
 */
package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository

class SellShiftTransactionUseCaseImpl(
  val mobileShiftRequestRepository: MobileShiftRequestRepository
) : SellShiftTransactionUseCase {

  /**
   * Suspends until sellShift completes and returns its result unchanged, null included.
   */
  override suspend fun sellShift(shiftId: Long): Any? {
    return mobileShiftRequestRepository.sellShift(shiftId)
  }
}
