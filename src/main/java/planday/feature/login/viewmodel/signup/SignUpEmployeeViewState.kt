/*
 * Employee record; id defaults to zero and roles to an empty set.
 */
package planday.feature.login.viewmodel.signup

data class SignUpEmployeeViewState(
    val id: Long = 0,
    val firstName: String = "",
    val lastName: String = "",
    val roles: Set<String> = setOf()
)
