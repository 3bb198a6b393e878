/*
 * Serializable data class for an employee group, with its employee count, description, pay rate
 * and an employee list typed only as Any.
 */
package planday.domain.mobile_schedule.entities

import java.io.Serializable

data class EmployeeGroupEntity(
    val id: Long,
    val name: String,
    val employeeCount: Long,
    val description: String,
    val payRate: Float,
    val employees: List<Any>
) : Serializable
