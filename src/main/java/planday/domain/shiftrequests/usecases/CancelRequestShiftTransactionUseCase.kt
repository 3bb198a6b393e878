/*
 * Contract for cancelling a request for a shift, keyed by shift id.
 */
package planday.domain.shiftrequests.usecases

interface CancelRequestShiftTransactionUseCase {
    suspend fun execute(shiftId:Long) : Any?
}
