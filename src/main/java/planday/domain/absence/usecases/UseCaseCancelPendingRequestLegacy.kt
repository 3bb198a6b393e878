/*
 * Cancels a pending request by id through AbsenceRequestsRepository and returns whatever that
 * repository call returns.
 */
package planday.domain.absence.usecases

import planday.domain.absence.AbsenceRequestsRepository

public class UseCaseCancelPendingRequestLegacy public constructor(public val requestsRepository: AbsenceRequestsRepository) {
    suspend fun execute(requestId: Long) = requestsRepository.cancelPendingRequest(requestId)
}
