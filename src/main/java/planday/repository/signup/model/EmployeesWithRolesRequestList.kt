/*
 * Serializable employee entry with a required owner flag; last name and roles are nullable.
 */
package planday.repository.signup.model

import kotlinx.serialization.Serializable

@Serializable
data class EmployeesWithRolesRequestList(
    val firstName: String,
    val lastName: String?,
    val roles: List<String>?,
    val isOwner: Boolean
)
