/*
 * Fetches absence accounts through AbsenceRepositoryLegacy and returns the repository's result
 * unchanged.
 */
package planday.domain.absence.usecases

import planday.domain.absence.AbsenceRepositoryLegacy

public class UseCaseFetchAbsenceAccounts public constructor(public val requestsRepository: AbsenceRepositoryLegacy) {
    suspend fun execute() = requestsRepository.fetchAbsenceAccounts()
}
