package planday.feature.login.usecases

import com.dorvofen.ui.navigation.Navigator

/**
 * Use case for navigating to the SignUp screen
 *
 */
internal class GoToSignUpScreenUseCase(private val navigator: Navigator)
