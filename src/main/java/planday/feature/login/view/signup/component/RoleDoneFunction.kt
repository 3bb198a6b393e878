/*
 * Ends role picking by passing the view model's current selection to its go-back-with-data use
 * case.
 */
package planday.feature.login.view.signup.component

import planday.feature.login.viewmodel.signup.SignUpRolePickerViewModel

class RoleDoneFunction(
    private val viewModel: SignUpRolePickerViewModel,
) : () -> Unit {
    override fun invoke(): Unit =
        with(viewModel) {
            goBackWithDataUseCase.goBackWithData(viewState.value.selectedRoles)
        }
}
