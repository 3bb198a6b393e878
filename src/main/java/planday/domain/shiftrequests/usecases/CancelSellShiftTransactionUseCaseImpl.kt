package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository

class CancelSellShiftTransactionUseCaseImpl(private val mobileShiftRequestRepository: MobileShiftRequestRepository):CancelSellShiftTransactionUseCase  {
    /**
     * The return type is inferred from the repository call.
     */
    override suspend fun execute(shiftId: Long) = mobileShiftRequestRepository.cancelSellShift(shiftId)
}
