/*
 * Submits a filled absence request input model through the repository; as an invoke operator, it
 * is called like a function.
 */
package planday.domain.absence.usecases

import planday.domain.absence.AbsenceRequestsRepository
import planday.domain.absence.entities.AbsenceRequestInputModelEntity

public class UseCaseSubmitAbsenceRequest public constructor(public val requestsRepository: AbsenceRequestsRepository) {
    suspend operator fun invoke(request: AbsenceRequestInputModelEntity) = requestsRepository.submitAbsenceRequest(request)
}
