/*
 * Fetches an absence request draft for an account and date range, returning only the data property
 * of the repository's response.
 */
package planday.domain.absence.usecases

import planday.domain.absence.AbsenceRequestsRepository

public class UseCaseFetchAbsenceRequestDraft public constructor(public val requestsRepository: AbsenceRequestsRepository) {
    suspend operator fun invoke(accountId: Long, startDate: String, endDate: String) =
        requestsRepository.fetchAbsenceRequestDraft(accountId, startDate, endDate).data
}
