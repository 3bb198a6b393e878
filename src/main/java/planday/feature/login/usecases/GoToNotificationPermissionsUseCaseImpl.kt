package planday.feature.login.usecases

import com.dorvofen.ui.navigation.Navigator
import planday.domain.general.usecases.permissions.GoToNotificationPermissionsUseCase
import planday.feature.login.view.permissions.NotificationPermissionFragment

/**
 * This class is an implementation of the [GoToNotificationPermissionsUseCase] interface.
 * It provides the logic to navigate to the [NotificationPermissionFragment] using the provided [navigator].
 *
 * @property navigator The [Navigator] instance used for navigation.
 */
internal class GoToNotificationPermissionsUseCaseImpl(private val navigator: Navigator) : GoToNotificationPermissionsUseCase {

    /**
     * This function is responsible for navigating to the [NotificationPermissionFragment].
     * It creates a new instance of [NotificationPermissionFragment] and uses the [navigator] to open it.
     * The fragment is opened with a class name as a tag, clearing the back stack.
     */
    override fun execute() {
        // The stack is cleared, so back navigation from this screen cannot return to the screens
        // that led here. The class-name tag matches how the other permission screen is opened.
        navigator.openFragment(
            fragment = NotificationPermissionFragment(),
            clearStack = true,
            tag = NotificationPermissionFragment::class.java.simpleName,
        )
    }
}
