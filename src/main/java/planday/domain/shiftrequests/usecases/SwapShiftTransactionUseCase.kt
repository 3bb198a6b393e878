/*
 * Declares a suspending swap between two shifts by id, returning an untyped, nullable result.
 */
package planday.domain.shiftrequests.usecases

interface SwapShiftTransactionUseCase {
  suspend fun swapShift(fromShiftId: Long, toShiftId: Long): Any?
}
