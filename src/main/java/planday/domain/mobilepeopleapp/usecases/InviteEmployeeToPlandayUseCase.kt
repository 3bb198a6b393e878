/*
 * Sends an invite for the given employee id through the repository. Its return type is whatever
 * the repository returns.
 */
package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.MobilePeopleAppRepository

class InviteEmployeeToPlandayUseCase(
    private val repository: MobilePeopleAppRepository
) {
    suspend operator fun invoke(employeeId: Long) = repository.inviteEmployee(employeeId)
}
