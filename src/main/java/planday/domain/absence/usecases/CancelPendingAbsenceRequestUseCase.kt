/*
 * Cancels a pending absence request by id by passing the call straight to the repository's suspend
 * method.
 */
package planday.domain.absence.usecases

import planday.domain.absence.AbsenceRepository

public class CancelPendingAbsenceRequestUseCase public constructor(public val mobileRequestsRepository: AbsenceRepository) {
  public suspend fun execute(requestId: Long): Unit = mobileRequestsRepository.cancelPendingAbsenceRequest(requestId)
}
