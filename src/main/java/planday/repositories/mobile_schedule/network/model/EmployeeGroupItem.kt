/*
 * Pairs a decoded employee group, read from the employee_group key, with the permission strings
 * that apply to that group.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmployeeGroupItem(
    @SerialName("employee_group")
    val employeeGroup: EmployeeGroup,
    val permissions: List<String>
)
