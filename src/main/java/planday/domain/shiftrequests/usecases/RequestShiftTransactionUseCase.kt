/*
 * Declares a suspending request for one shift by id, returning an untyped, nullable result.
 */
package planday.domain.shiftrequests.usecases

interface RequestShiftTransactionUseCase {
  suspend fun requestShift(shiftId: Long): Any?
}
