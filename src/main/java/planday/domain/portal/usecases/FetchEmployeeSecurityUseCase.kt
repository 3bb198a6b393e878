/*
 * Forwards employee security fetches to the injected repository and adds no caching or mapping of
 * its own.
 */
package planday.domain.portal.usecases

import planday.domain.portal.entities.EmployeeSecurity
import planday.domain.portal.repositories.EmployeeSecurityRepository

/**
 * Fetch employee security
 */
public class FetchEmployeeSecurityUseCase(
    private val repository: EmployeeSecurityRepository
) {
    public suspend fun fetch(): EmployeeSecurity = repository.fetchEmployeeSecurity()

    /**
     * Alias for fetch(), so both names run the same single repository call.
     */
    public suspend fun fetchEmployeeSecurity(): EmployeeSecurity = fetch()
}
