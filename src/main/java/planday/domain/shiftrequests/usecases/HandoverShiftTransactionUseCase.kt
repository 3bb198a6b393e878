/*
 * Declares a suspending handover of one shift to a user, returning an untyped, nullable result.
 */
package planday.domain.shiftrequests.usecases

interface HandoverShiftTransactionUseCase {
  suspend fun handoverShift(fromShiftId: Long, toUserId: Long): Any?
}
