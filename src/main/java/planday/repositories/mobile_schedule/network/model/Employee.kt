/*
 * Holds one employee decoded from JSON by kotlinx.serialization and exposes it through the
 * EmployeeEntity interface, with JSON keys matching property names.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobile_schedule.entities.EmployeeEntity

@Serializable
class Employee(
    val employeeId: Long,
    val fullName: String,
    val avatarUrl: String?,
    val initials: String
) : EmployeeEntity
