package planday.feature.login.usecases

import com.dorvofen.ui.navigation.Navigator

/**
 * Use case for navigating to the CheckEmail screen
 *
 */
class GoToCheckEmailUseCase(val navigator: Navigator)
