/*
 * Applies one role check change: copies the view model's current selection, adds or drops the
 * role, and stores the result back.
 */
package planday.feature.login.view.signup.component

import planday.feature.login.viewmodel.signup.SignUpRolePickerViewModel

class RoleCheckChangeFunction(
    private val viewModel: SignUpRolePickerViewModel,
) : Function2<String, Boolean, Unit> {
    override fun invoke(role: String, isChecked: Boolean): Unit = with(viewModel) {
        val selectedRoles = viewState.value.selectedRoles.toMutableList()
        if (isChecked) {
            selectedRoles.add(role)
        } else {
            selectedRoles.remove(role)
        }
        // toSet collapses a repeated add of a role that was already selected.
        viewModel.updateSelectedRoles(selectedRoles.toSet())
    }
}
