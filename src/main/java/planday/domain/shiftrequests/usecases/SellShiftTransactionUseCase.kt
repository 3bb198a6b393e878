/*
 * Declares a suspending sale of one shift by id, returning an untyped, nullable result.
 */
package planday.domain.shiftrequests.usecases

interface SellShiftTransactionUseCase {
  suspend fun sellShift(shiftId: Long): Any?
}
