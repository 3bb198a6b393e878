package planday.feature.login.usecases

import com.dorvofen.ui.navigation.Navigator

/**
 * Use case for navigating to the CheckEmail screen
 *
 */
internal class GoToCheckEmailUseCase(private val navigator: Navigator)
