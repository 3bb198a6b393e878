/*
 * Declares three suspending reads of portal configuration, each returning its own response type;
 * PortalConfigApi implements them over Ktor.
 */
package planday.shared.shared.portal.data.network

import planday.shared.shared.portal.data.network.dto.EmployeeSecurityResponse
import planday.shared.shared.portal.data.network.dto.PortalSettingsResponse
import planday.shared.shared.portal.data.network.dto.SubscriptionPlanResponse

interface PortalConfigApiType {
    /**
     * keys names the portal settings to request.
     */
    suspend fun fetchPortalSettings(keys: List<String>): PortalSettingsResponse
    suspend fun fetchSubscriptionPlan(): SubscriptionPlanResponse
    suspend fun fetchEmployeeSecurity(): EmployeeSecurityResponse
}
