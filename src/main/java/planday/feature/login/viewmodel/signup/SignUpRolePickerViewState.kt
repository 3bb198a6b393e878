/*
 * Holds the chosen role set, which, unlike the other states, has no default.
 */
package planday.feature.login.viewmodel.signup

data class SignUpRolePickerViewState(
    val selectedRoles: Set<String>
)
