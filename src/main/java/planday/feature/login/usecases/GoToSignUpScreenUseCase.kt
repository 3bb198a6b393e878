package planday.feature.login.usecases

import com.dorvofen.ui.navigation.Navigator

/**
 * Use case for navigating to the SignUp screen
 *
 */
class GoToSignUpScreenUseCase(val navigator: Navigator)
