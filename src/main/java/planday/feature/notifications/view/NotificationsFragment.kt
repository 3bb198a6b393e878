/*
 * Hosts the notification-preferences screen as Compose content inside a fragment, driven by
 * NotificationsViewModel. The view model's state flows into NotificationsScreen, and each switch
 * or button calls back into a view model method. On every resume the fragment re-reads the system
 * notification settings at three levels: app-wide, per channel group and per channel. It writes
 * the resulting enabled flags and warning banners back into the shared view state, so changes made
 * in device settings show on return.
 */
package planday.feature.notifications.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.dorvofen.ui.features.fragment.Notification
import com.dorvofen.ui.features.fragment.SnackBarNotificationImpl
import org.koin.androidx.viewmodel.ext.android.viewModel
import planday.domain.firebasemessagingservice.entities.ChannelGroupIdEntity
import planday.domain.firebasemessagingservice.entities.ChannelIdEntity
import planday.feature.notifications.viewmodel.NotificationsViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import planday.feature.notifications.viewmodel.NotificationsViewState
import planday.ui.components.theming.OrbitTheme

class NotificationsFragment : Fragment(), Notification {
    /**
     * Public snackbar helper. It has no parent view until onCreateView gives it the ComposeView.
     */
    val snackBarNotification = SnackBarNotificationImpl()
    /**
     * Koin supplies the view model lazily, scoped to this fragment.
     */
    private val viewModel: NotificationsViewModel by viewModel<NotificationsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            snackBarNotification.setParentView(this)
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it
            // follows the view rather than the fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsState recomposes the screen each time the view model emits a new state.
                val viewState by viewModel.viewState.state.collectAsState()
                // Every callback is a view model method reference, and the switch callbacks
                // receive the new Boolean value.
                NotificationsScreen(
                    viewState = viewState,
                    onBackPressed = viewModel::goBack,
                    onPunchInNotificationClicked = viewModel::switchPunchInReminderChanged,
                    onPunchInTimerNotificationClicked = viewModel::switchPunchClockOngoingNotificationChanged,
                    onPunchOutNotificationClicked = viewModel::switchPunchOutReminderChanged,
                    onOpenShiftsNotificationClicked = viewModel::switchOpenShiftsReminderChanged,
                    onMessageNotificationsClicked = viewModel::switchMessageNotificationChanged,
                    onEnableNotificationsClicked = viewModel::navigateToDeviceSettings,
                    onTryAgainClicked = viewModel::loadNotificationPreferences,
                )
            }
        }
    }

    /**
     * This runs on every resume, not only on creation, so returning from device settings refreshes
     * the switches.
     */
    override fun onResume() {
        super.onResume()
        viewModel.run {
            // run reaches these use cases through the view model's members.
            val isPushNotificationsEnabled = arePushNotificationsEnabledUseCase()
            val isPushNotificationsGroupEnabled =
                isPushNotificationChannelsGroupEnabledUseCase(ChannelGroupIdEntity.PUNCH_CLOCK)
            val isPushNotificationsScheduleGroupEnabled =
                isPushNotificationChannelsGroupEnabledUseCase(ChannelGroupIdEntity.SCHEDULE)

            // A channel counts as on only if its group is also on. Punch-in, punch-out and running
            // clock share the PUNCH_CLOCK group, open shifts uses SCHEDULE, and inbox messages use
            // MESSAGES.
            val isPunchInReminderPushNotificationEnabled = isPushNotificationsGroupEnabled &&
                isPushNotificationChannelEnabledUseCase(ChannelIdEntity.PUNCH_IN_REMINDER)
            val isPunchOutReminderPushNotificationEnabled = isPushNotificationsGroupEnabled &&
                isPushNotificationChannelEnabledUseCase(ChannelIdEntity.PUNCH_OUT_REMINDER)
            val isPunchClockOngoingPushNotificationEnabled = isPushNotificationsGroupEnabled &&
                isPushNotificationChannelEnabledUseCase(ChannelIdEntity.RUNNING_PUNCH_CLOCK)
            val isOpenShiftsReminderPushNotificationEnabled = isPushNotificationsScheduleGroupEnabled &&
                isPushNotificationChannelEnabledUseCase(ChannelIdEntity.OPEN_SHIFTS)
            val isMessageNotificationEnabled = isPushNotificationChannelsGroupEnabledUseCase(ChannelGroupIdEntity.MESSAGES) &&
                isPushNotificationChannelEnabledUseCase(ChannelIdEntity.INBOX_MESSAGES)

            // The channel warning shows only when app notifications are on but some group or
            // channel is off. When app notifications are off, this stays false and
            // showEnableDeviceNotifications is set instead.
            val showAlert = isPushNotificationsEnabled && (
                !isPunchInReminderPushNotificationEnabled ||
                    !isPunchOutReminderPushNotificationEnabled ||
                    !isPunchClockOngoingPushNotificationEnabled ||
                    !isOpenShiftsReminderPushNotificationEnabled ||
                    !isMessageNotificationEnabled
                )

            // Each sub-state is copied from the current value with only isEnabled replaced, so its
            // other fields are kept. isEnabled also requires app-level notifications, so an
            // enabled channel still shows as off when the app's notifications are disabled.
            val punchClockOngoingNotificationState =
                viewState.state.value.punchClockOngoingNotification.copy(
                    isEnabled = isPushNotificationsEnabled && isPunchClockOngoingPushNotificationEnabled,
                )

            val punchInReminderNotificationState =
                viewState.state.value.punchInReminderNotification.copy(
                    isEnabled = isPushNotificationsEnabled && isPunchInReminderPushNotificationEnabled,
                )

            val punchOutReminderNotificationState =
                viewState.state.value.punchOutReminderNotification.copy(
                    isEnabled = isPushNotificationsEnabled && isPunchOutReminderPushNotificationEnabled,
                )

            val openShiftsNotificationState =
                viewState.state.value.openShiftsNotification.copy(
                    isEnabled = isPushNotificationsEnabled && isOpenShiftsReminderPushNotificationEnabled,
                )

            val messageNotificationState =
                viewState.state.value.messageNotification.copy(
                    isEnabled = isPushNotificationsEnabled && isMessageNotificationEnabled,
                )

            // All flags are written in one update, so the screen receives them together as one new
            // state.
            viewState.update {
                it.copy(
                    showEnableDeviceNotifications = !isPushNotificationsEnabled,
                    punchOutReminderNotification = punchOutReminderNotificationState,
                    punchInReminderNotification = punchInReminderNotificationState,
                    openShiftsNotification = openShiftsNotificationState,
                    messageNotification = messageNotificationState,
                    showEnableDeviceNotificationChannels = showAlert,
                    punchClockOngoingNotification = punchClockOngoingNotificationState,
                )
            }
        }
    }
}

/**
 * Wraps the screen in OrbitTheme. The named arguments, such as onTryAgain and
 * onPunchInNotificationsClicked, differ from this function's own parameter names, so the inner
 * call resolves to another NotificationsScreen overload instead of calling itself.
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
