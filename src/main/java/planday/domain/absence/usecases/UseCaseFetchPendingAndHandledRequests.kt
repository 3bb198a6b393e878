/*
 * Fetches an employee's pending and handled requests in one repository call, passing the employee
 * id through unchanged.
 */
package planday.domain.absence.usecases

import planday.domain.absence.AbsenceRequestsRepository

public class UseCaseFetchPendingAndHandledRequests public constructor(public val requestsRepository: AbsenceRequestsRepository) {
    suspend fun execute(employeeId: Long) = requestsRepository.fetchPendingAndHandledRequests(employeeId)
}
