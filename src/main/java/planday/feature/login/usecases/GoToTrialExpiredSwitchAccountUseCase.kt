package planday.feature.login.usecases

import com.dorvofen.ui.navigation.Navigator

/**
 * Use case for navigating to the TrialExpiredSwitchAccount screen
 *
 */
class GoToTrialExpiredSwitchAccountUseCase(val navigator: Navigator)
