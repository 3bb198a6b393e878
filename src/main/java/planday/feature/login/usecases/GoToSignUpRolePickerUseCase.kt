package planday.feature.login.usecases

import com.dorvofen.ui.navigation.Navigator
import planday.feature.login.view.signup.component.SignUpRolePickerFragment

/**
 * Use case for navigating to the SignUpRolePicker screen
 *
 */
class GoToSignUpRolePickerUseCase(private val navigator: Navigator) {

    /**
     * open the role picker screen
     *
     * @param roles            The possible roles to choose from
     * @param selectedRoles    The currently selected roles
     * @param isDefaultUser     Whether user is the default selected
     */
    fun openRolePicker(roles: Set<String>, selectedRoles: Set<String>, isDefaultUser: Boolean) {
        // The picker's inputs are assigned before the fragment is opened. roles holds the options
        // to choose from and selectedRoles the current choices, passed as given.
        val signUpRolePickerFragment = SignUpRolePickerFragment()
        signUpRolePickerFragment.roles = roles
        signUpRolePickerFragment.selectedRoles = selectedRoles
        signUpRolePickerFragment.isDefaultUser = isDefaultUser

        // Opens as a slide-up sheet without an activity transition and does not clear the stack,
        // so closing it returns to the previous screen.
        navigator.openFragment(
            signUpRolePickerFragment, Navigator.AnimType.SlideUp,
            isActivityTransition = false,
            tag = SignUpRolePickerFragment::class.java.simpleName
        )
    }
}
