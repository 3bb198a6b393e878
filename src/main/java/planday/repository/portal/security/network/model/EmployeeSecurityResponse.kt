/*
 * Maps the JSON fields "security" and "legacySecurity" onto the EmployeeSecurity lists, so the
 * response object also serves as the domain entity the repository returns.
 */
package planday.repository.portal.security.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.portal.entities.EmployeeSecurity

@Serializable
data class EmployeeSecurityResponse(
    @SerialName("security")
    override val securities: List<String>,
    @SerialName("legacySecurity")
    override val legacySecurities: List<String>
) : EmployeeSecurity
