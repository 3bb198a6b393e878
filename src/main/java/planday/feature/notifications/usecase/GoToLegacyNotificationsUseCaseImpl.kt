/*
 * Opens the legacy notifications screen by creating its fragment and passing it to the navigator.
 */
package planday.feature.notifications.usecase

import com.dorvofen.ui.navigation.Navigator
import planday.domain.hr.usecases.GoToLegacyNotificationsUseCase
import planday.feature.profile.notifications.view.NotificationsFragmentLegacy

class GoToLegacyNotificationsUseCaseImpl(
    private val navigator: Navigator,
) : GoToLegacyNotificationsUseCase {
    /**
     * The email flag is set on the fragment before navigation, and open returns whatever
     * navigateTo returns.
     */
    override fun open(emailNotificationsEnabled: Boolean) =
        NotificationsFragmentLegacy().also { fragment ->
            fragment.emailNotificationsEnabled = emailNotificationsEnabled
        }.let(navigator::navigateTo)
}
