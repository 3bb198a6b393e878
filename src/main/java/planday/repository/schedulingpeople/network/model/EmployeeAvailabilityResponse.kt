/*
 * Models the employee-availability response body: id must be present and non-null, while name,
 * employee_groups and roles may be null.
 */
package planday.repository.schedulingpeople.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmployeeAvailabilityResponse(
    @SerialName("id") val id: Int,
    @SerialName("name") val name: String?,
    @SerialName("employee_groups") val employeeGroups: List<EmployeeGroup>?,
    @SerialName("roles") val roles: List<String>?
)
