/*
 * Opens the notifications screen by creating a new NotificationsFragment on each call and handing
 * it to the navigator.
 */
package planday.feature.notifications.usecase

import com.dorvofen.ui.navigation.Navigator
import planday.domain.hr.usecases.GoToNotificationsUseCase
import planday.feature.notifications.view.NotificationsFragment

class GoToNotificationsUseCaseImpl(
    private val navigator: Navigator,
) : GoToNotificationsUseCase {
    override fun execute() {
        val fragment = NotificationsFragment()
        navigator.navigateTo(fragment)
    }
}
