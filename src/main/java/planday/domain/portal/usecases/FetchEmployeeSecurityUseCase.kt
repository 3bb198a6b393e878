package planday.domain.portal.usecases

import planday.domain.portal.repositories.EmployeeSecurityRepository

/**
 * Fetch employee security
 */
public class FetchEmployeeSecurityUseCase(
    private val repository: EmployeeSecurityRepository
)
