/*
 * Implements SwapShiftTransactionUseCase by forwarding both shift ids, in the same order, to the
 * repository.
 */
package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository

class SwapShiftTransactionUseCaseImpl(
  val mobileShiftRequestRepository: MobileShiftRequestRepository
) : SwapShiftTransactionUseCase {

  /**
   * Suspends until swapShift completes and returns its result unchanged, null included.
   */
  override suspend fun swapShift(fromShiftId: Long, toShiftId: Long): Any? {
    return mobileShiftRequestRepository.swapShift(fromShiftId, toShiftId)
  }
}
