package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository

class CancelSellShiftTransactionUseCaseImpl(private val mobileShiftRequestRepository: MobileShiftRequestRepository):CancelSellShiftTransactionUseCase  {
    /**
     * The inferred return type must keep matching the interface's CancelShiftRequestResponse?.
     */
    override suspend fun execute(shiftId: Long) = mobileShiftRequestRepository.fetchApprovedRequests(shiftId)
}
