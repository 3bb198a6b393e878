package planday.feature.notifications.view

import androidx.compose.runtime.Composable

import planday.feature.notifications.viewmodel.NotificationsViewState
import planday.ui.components.theming.OrbitTheme

/**
 * Forwards each callback unchanged into the inner screen, inside OrbitTheme.
 */
@Composable
fun NotificationsScreen(
        viewState: NotificationsViewState,
        onBackPressed: () -> Unit,
        onPunchInNotificationClicked: (Boolean) -> Unit,
        onPunchInTimerNotificationClicked: (Boolean) -> Unit,
        onPunchOutNotificationClicked: (Boolean) -> Unit,
        onOpenShiftsNotificationClicked: (Boolean) -> Unit,
        onMessageNotificationsClicked: (Boolean) -> Unit,
        onEnableNotificationsClicked: () -> Unit,
        onTryAgainClicked: () -> Unit
) {
    OrbitTheme {
        // This calls another NotificationsScreen overload whose parameter names differ
        // (onTryAgain, onPunchInNotificationsClicked). If the arguments used this function's
        // names, the call would resolve back to itself.
        NotificationsScreen(
                onBackPressed = onBackPressed,
                viewState = viewState,
                onTryAgain = onTryAgainClicked,
                onEnableNotifications = onEnableNotificationsClicked,
                onMessageNotificationsClicked = onMessageNotificationsClicked,
                onOpenShiftsNotificationClicked = onOpenShiftsNotificationClicked,
                onPunchInNotificationsClicked = onPunchInNotificationClicked,
                onPunchInTimerNotificationClicked = onPunchInTimerNotificationClicked,
                onPunchOutNotificationsClicked = onPunchOutNotificationClicked

        )
    }
}
