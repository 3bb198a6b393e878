package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository

class HandoverShiftTransactionUseCaseImpl(
  val repository: MobileShiftRequestRepository
) : HandoverShiftTransactionUseCase {

  /**
   * Suspends until handoverShift completes and returns its result unchanged, null included.
   */
  override suspend fun handoverShift(fromShiftId: Long, toUserId: Long): Any? {
    return repository.handoverShift(fromShiftId, toUserId)
  }
}
