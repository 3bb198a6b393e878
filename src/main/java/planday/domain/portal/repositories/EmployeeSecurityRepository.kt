package planday.domain.portal.repositories

import planday.domain.portal.entities.EmployeeSecurity

/**
 * Interface to fetch and consume employee security
 */
public interface EmployeeSecurityRepository {

    public suspend fun fetchEmployeeSecurity(): EmployeeSecurity

    /**
     * Null means nothing is held, and IsSecurityEnabledUseCase then answers false.
     */
    public val savedEmployeeSecurity: EmployeeSecurity?
}
