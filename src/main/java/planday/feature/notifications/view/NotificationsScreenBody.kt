/*
 * Turns NotificationsViewState into the notification settings screen without holding any state of
 * its own. Its flags choose one of four full-screen branches, and every switch reports the value
 * the user asked for through its matching callback. Three private helpers keep the layout uniform:
 * CategoryTitle for headings, NotificationSwitch for the toggle rows and MessageWithAction for
 * every text-plus-button block, which covers both errors and the device-settings prompts.
 */
package planday.feature.notifications.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import planday.feature.notifications.R
import planday.feature.notifications.viewmodel.NotificationViewState
import planday.feature.notifications.viewmodel.NotificationsViewState
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

/**
 * The notification preferences screen: a full-screen loading or error state, or the device prompt
 * and one switch per notification type, grouped by category.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationsScreen(
    onBackPressed: () -> Unit,
    viewState: NotificationsViewState,
    onTryAgain: () -> Unit,
    onEnableNotifications: () -> Unit,
    onMessageNotificationsClicked: (Boolean) -> Unit,
    onOpenShiftsNotificationClicked: (Boolean) -> Unit,
    onPunchInNotificationsClicked: (Boolean) -> Unit,
    onPunchInTimerNotificationClicked: (Boolean) -> Unit,
    onPunchOutNotificationsClicked: (Boolean) -> Unit,
) {
    // The Scaffold's inner padding is applied to the Box before fillMaxSize, so the body and the
    // centered spinner sit below the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.ProfileScreenNotifications)) },
                navigationIcon = {
                    IconButton(onClick = onBackPressed) {
                        // Null content description: the back button has no spoken label.
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Box(modifier = Modifier.padding(padding).fillMaxSize()) {
            // Flags are tested in order, so loading beats both errors and the connection error
            // beats the generic one; e.g. with showLoading and showFullScreenGenericError both
            // true, only the spinner shows.
            when {
                viewState.showLoading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                // Both error branches retry through onTryAgain; only the message text differs.
                viewState.showFullScreenConnectionError -> MessageWithAction(
                    text = stringResource(R.string.MobileCommonTermsInternetConnectionErrorTryAgain),
                    actionText = stringResource(R.string.MobileCommonTermsTryAgain),
                    onAction = onTryAgain,
                )
                viewState.showFullScreenGenericError -> MessageWithAction(
                    text = stringResource(R.string.GenericErrorBody),
                    actionText = stringResource(R.string.MobileCommonTermsTryAgain),
                    onAction = onTryAgain,
                )
                else -> Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    // The else if shows at most one prompt: with device notifications off, the
                    // channels message is skipped even when its flag is also set. Both prompts
                    // open settings through onEnableNotifications.
                    if (viewState.showEnableDeviceNotifications) {
                        MessageWithAction(
                            text = stringResource(R.string.Notifications_Settings_DeviceNotificationsOff),
                            actionText = stringResource(R.string.Notifications_Settings_OpenDeviceSettings),
                            onAction = onEnableNotifications,
                        )
                    } else if (viewState.showEnableDeviceNotificationChannels) {
                        MessageWithAction(
                            text = stringResource(R.string.Notifications_Settings_ChannelsOff),
                            actionText = stringResource(R.string.Notifications_Settings_OpenDeviceSettings),
                            onAction = onEnableNotifications,
                        )
                    }
                    // The heading depends only on showPunchClockCategory, while each switch checks
                    // its own isVisible, so a title can appear with no rows under it if the state
                    // allows that.
                    if (viewState.showPunchClockCategory) {
                        CategoryTitle(stringResource(R.string.Notifications_Settings_PunchClockCategory))
                        NotificationSwitch(
                            stringResource(R.string.Notifications_Settings_PunchInReminder),
                            viewState.punchInReminderNotification,
                            onPunchInNotificationsClicked,
                        )
                        NotificationSwitch(
                            stringResource(R.string.Notifications_Settings_PunchOutReminder),
                            viewState.punchOutReminderNotification,
                            onPunchOutNotificationsClicked,
                        )
                        // This row for the ongoing punch clock notification is wired to
                        // onPunchInTimerNotificationClicked.
                        NotificationSwitch(
                            stringResource(R.string.Notifications_Settings_PunchClockOngoing),
                            viewState.punchClockOngoingNotification,
                            onPunchInTimerNotificationClicked,
                        )
                    }
                    // General category: open shifts first, then messages, each with its own
                    // callback.
                    if (viewState.showGeneralCategory) {
                        CategoryTitle(stringResource(R.string.Notifications_Settings_GeneralCategory))
                        NotificationSwitch(
                            stringResource(R.string.Notifications_Settings_OpenShifts),
                            viewState.openShiftsNotification,
                            onOpenShiftsNotificationClicked,
                        )
                        NotificationSwitch(
                            stringResource(R.string.Notifications_Settings_Messages),
                            viewState.messageNotification,
                            onMessageNotificationsClicked,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Uses the same horizontal and vertical spacing as the switch rows, so headings line up with the
 * labels beneath them.
 */
@Composable
private fun CategoryTitle(text: String) {
    Text(
        text = text,
        style = LocalOrbitTypography.current.titleS,
        color = LocalOrbitColor.current.textSecondary,
        modifier = Modifier.padding(horizontal = LocalSpacing.current.m, vertical = LocalSpacing.current.s),
    )
}

/** One row with a switch; hidden unless the state makes it visible. */
@Composable
private fun NotificationSwitch(label: String, state: NotificationViewState, onCheckedChange: (Boolean) -> Unit) {
    // The early return emits nothing, so a hidden row takes no space and its checked and enabled
    // values are ignored.
    if (!state.isVisible) return
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = LocalSpacing.current.m, vertical = LocalSpacing.current.s),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label all the width the switch leaves, keeping the switch at the
        // end edge while long labels wrap.
        Text(
            text = label,
            style = LocalOrbitTypography.current.bodyL,
            color = LocalOrbitColor.current.textPrimary,
            modifier = Modifier.weight(1f),
        )
        // The switch shows state.isChecked and only reports the requested value, so it flips only
        // when the caller supplies an updated state; with isEnabled false, taps are ignored.
        Switch(checked = state.isChecked, onCheckedChange = onCheckedChange, enabled = state.isEnabled)
    }
}

@Composable
private fun MessageWithAction(text: String, actionText: String, onAction: () -> Unit) {
    // Text and button are centered and separated by the small spacing step; all four callers share
    // this look, so a change here affects each of them.
    Column(
        modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.m),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.s),
    ) {
        Text(text = text, style = LocalOrbitTypography.current.bodyM, color = LocalOrbitColor.current.textPrimary)
        // The button runs onAction directly; MessageWithAction does not track whether it was
        // pressed.
        Button(onClick = onAction) {
            Text(text = actionText)
        }
    }
}
