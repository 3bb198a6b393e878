/*
 * Wraps a Navigator in a class with no behavior of its own.
 */
package planday.feature.login.usecases

import com.dorvofen.ui.navigation.Navigator

class GoToTrialExpiredUseCase(
    val navigator: Navigator
)
