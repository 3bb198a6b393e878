/*
 * Cancels a request for an open shift by handing the shift id straight to the repository, with no
 * checks of its own.
 */
package planday.domain.shiftrequests.usecases

import planday.domain.shiftrequests.MobileShiftRequestRepository

class CancelRequestShiftTransactionUseCaseImpl(
                                                private val mobileShiftRequestRepository: MobileShiftRequestRepository): CancelRequestShiftTransactionUseCase {
    /**
     * The return type is inferred from the repository call.
     */
    override suspend fun execute(shiftId: Long) = mobileShiftRequestRepository.cancelRequestOpenShift(shiftId)

}
