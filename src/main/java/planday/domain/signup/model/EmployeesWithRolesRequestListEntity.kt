/*
 * Holds one employee's name, optional role list and owner flag.
 */
package planday.domain.signup.model

data class EmployeesWithRolesRequestListEntity(
    val firstName: String,
    val lastName: String,
    val roles: List<String>?,
    val isOwner: Boolean
)
