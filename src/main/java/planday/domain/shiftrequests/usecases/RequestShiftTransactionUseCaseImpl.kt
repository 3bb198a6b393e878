package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository

class RequestShiftTransactionUseCaseImpl(
  val mobileShiftRequestRepository: MobileShiftRequestRepository
) : RequestShiftTransactionUseCase {

  /**
   * Suspends for requestOpenShift and returns its result unchanged, which may be null.
   */
  override suspend fun requestShift(shiftId: Long): Any? {
    return mobileShiftRequestRepository.requestOpenShift(shiftId)
  }
}
