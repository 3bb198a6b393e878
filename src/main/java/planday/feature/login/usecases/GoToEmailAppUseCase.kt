package planday.feature.login.usecases

import com.dorvofen.ui.navigation.Navigator

/**
 * Use case for navigating to the email app
 *
 */
internal class GoToEmailAppUseCase(private val navigator: Navigator)
