/*
 * Shows the notification settings screen as a Compose view, and every screen callback is a method
 * of the view model. On each resume it reads the system-wide notification switch, then the punch
 * clock and schedule channel groups and their channels. It writes each switch's checked state and
 * two warning flags straight into the view model's mutable state flow. This way the screen
 * reflects settings changed outside the app, such as in system settings.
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
import planday.feature.notifications.viewmodel.LegacyNotificationsViewModel

internal class LegacyNotificationsFragment : Fragment(), Notification {
    /**
     * Resolved lazily through Koin and scoped to this fragment.
     */
    private val viewModel: LegacyNotificationsViewModel by viewModel()
    /**
     * Serves the Notification contract. Its parent view is set only when onCreateView runs.
     */
    override val snackBarNotification = SnackBarNotificationImpl()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // requireContext throws unless the fragment is attached, so the view is built only while
        // attached.
        return ComposeView(requireContext()).also { view ->
            snackBarNotification.parentView = view
            // Disposes the composition when the view tree's lifecycle is destroyed, tying it to
            // the fragment's view rather than the window.
            view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            view.setContent {
                // Passes the state flow itself rather than a snapshot, so later writes such as
                // those in onResume are available to the content.
                NotificationsContent(
                    notifications = this.viewModel.viewStateFlow,
                    goBack = this.viewModel::goBack,
                    switchPunchInReminder = this.viewModel::switchPunchInReminderChanged,
                    showPunchClockOngoingNotificationChanged = this.viewModel::updateShowPunchClockOngoingNotification,
                    switchPunchOutReminder = this.viewModel::switchPunchOutReminderChanged,
                    switchOpenShiftsReminder = this.viewModel::switchOpenShiftsReminderChanged,
                    messageNotificationChanged = this.viewModel::switchMessageNotificationChanged,
                    chatMessageNotificationChanged = this.viewModel::switchChatMessageNotificationChanged,
                    goToSettings = this.viewModel::goToSettings,
                    fetchNotificationPreferences = this.viewModel::fetchNotificationPreferences,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Syncs the switches with the current system and channel notification settings.
        val model = viewModel
        // The use case object is called like a function through its invoke operator.
        val isChannelEnabled = model.isPushNotificationChannelEnabledUseCase
        val viewStateImpl = model.viewStateImpl
        // Reads the repositories held by the use cases directly rather than going through view
        // model methods.
        val notificationsEnabled = model.areNotificationsEnabledUseCase.notificationsRepository.areNotificationsEnabled()
        val pushNotificationsRepository = model.isPushNotificationChannelsGroupEnabledUseCase.pushNotificationsRepository
        val punchClockGroupEnabled = pushNotificationsRepository.isChannelGroupEnabled(ChannelGroupIdEntity.PUNCH_CLOCK)
        val scheduleGroupEnabled = pushNotificationsRepository.isChannelGroupEnabled(ChannelGroupIdEntity.SCHEDULE)
        // A channel counts as on only when its group is on too. For example, a disabled punch
        // clock group turns punch in, punch out, running clock and ongoing all off, even if each
        // channel is enabled.
        val punchInEnabled = punchClockGroupEnabled && isChannelEnabled(ChannelIdEntity.PUNCH_IN_REMINDER)
        val punchOutEnabled = punchClockGroupEnabled && isChannelEnabled(ChannelIdEntity.PUNCH_OUT_REMINDER)
        val runningPunchClockEnabled = punchClockGroupEnabled && isChannelEnabled(ChannelIdEntity.RUNNING_PUNCH_CLOCK)
        val openShiftsEnabled = scheduleGroupEnabled && isChannelEnabled(ChannelIdEntity.OPEN_SHIFTS)
        // This reads the same RUNNING_PUNCH_CLOCK channel as runningPunchClockEnabled, so the two
        // values always match.
        val punchClockOngoingEnabled = punchClockGroupEnabled && isChannelEnabled(ChannelIdEntity.RUNNING_PUNCH_CLOCK)
        // The channel warning can be true only while notifications are on overall. When they are
        // off, showNotificationsDisabled is set instead, so the two flags are never both true.
        // openShiftsEnabled feeds only this warning and sets no switch here.
        val someChannelsDisabled = notificationsEnabled && (
            !punchInEnabled || !punchOutEnabled || !runningPunchClockEnabled ||
                !openShiftsEnabled || !punchClockOngoingEnabled
            )
        // Every switch is ANDed with the overall flag, so with notifications off all written
        // switches read unchecked. Each copy keeps the item's other fields and the rest of the
        // state.
        viewStateImpl.mutableViewStateFlow.value = viewStateImpl.viewStateFlow.value.copy(
            punchInReminder = viewStateImpl.viewStateFlow.value.punchInReminder.copy(
                isChecked = notificationsEnabled && punchInEnabled,
            ),
            punchOutReminder = viewStateImpl.viewStateFlow.value.punchOutReminder.copy(
                isChecked = notificationsEnabled && punchOutEnabled,
            ),
            runningPunchClock = viewStateImpl.viewStateFlow.value.runningPunchClock.copy(
                isChecked = notificationsEnabled && runningPunchClockEnabled,
            ),
            punchClockOngoing = viewStateImpl.viewStateFlow.value.punchClockOngoing.copy(
                isChecked = notificationsEnabled && punchClockOngoingEnabled,
            ),
            allNotifications = viewStateImpl.viewStateFlow.value.allNotifications.copy(
                isChecked = notificationsEnabled,
            ),
            showNotificationsDisabled = !notificationsEnabled,
            showChannelsDisabled = someChannelsDisabled,
        )
    }
}
