/*
 * Contract for cancelling the sale of a shift, keyed by shift id.
 */
package planday.domain.shiftrequests.usecases

interface CancelSellShiftTransactionUseCase {
    suspend fun execute(shiftId:Long): Any?
}
