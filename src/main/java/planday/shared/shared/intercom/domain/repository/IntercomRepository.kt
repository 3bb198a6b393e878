/*
 * Declares the one suspending call that loads the Intercom configuration for a portal, an employee
 * and a platform string.
 */
package planday.shared.shared.intercom.domain.repository

import planday.shared.shared.intercom.domain.entity.IntercomConfigurationEntity

interface IntercomRepository {
    suspend fun fetchConfiguration(portalId: String, employeeId: String, platform: String): IntercomConfigurationEntity
}
