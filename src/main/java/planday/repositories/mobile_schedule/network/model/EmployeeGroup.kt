/*
 * Decodes an employee group and its nested employees from JSON, mapping two snake_case keys onto
 * camelCase properties.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmployeeGroup(
    val id: Long,
    val name: String,
    @SerialName("employee_count")
    val employeeCount: Long,
    val description: String?,
    @SerialName("pay_rate")
    val payRate: Float,
    val employees: List<Employee>
)
