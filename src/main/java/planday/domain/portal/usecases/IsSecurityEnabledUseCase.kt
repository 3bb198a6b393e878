/*
 * Tells, from the saved employee security and without fetching, whether a security key is granted.
 */
package planday.domain.portal.usecases

import planday.domain.portal.entities.SecurityKey
import planday.domain.portal.repositories.EmployeeSecurityRepository

/**
 * Check whether the saved employee security contains the given key, false if none is saved
 */
public class IsSecurityEnabledUseCase(
    private val employeeSecurityRepository: EmployeeSecurityRepository
) {

    public fun execute(securityKey: SecurityKey): Boolean = hasSecurity(securityKey)

    public fun hasSecurity(securityKey: SecurityKey): Boolean {
        val employeeSecurity = employeeSecurityRepository.savedEmployeeSecurity
        return if(employeeSecurity != null) {
            // A key found in either securities or legacySecurities counts, so a match only in the
            // legacy list still yields true.
            with(employeeSecurity) {
                (securities + legacySecurities)
                    .any { it == securityKey.key }
            }
        } else {
            // When no security is saved, every key is reported as not granted.
            false
        }
    }
}
