/*
 * Renders the calendar sync controls in schedule settings: a status line, then either one connect
 * button or a refresh and disconnect pair, crossfading between them. A Connected or Failed sync
 * state picks the pair. Labels, click targets, loading and enabled flags are all derived from
 * CalendarSyncViewState, and clicks go to ScheduleSettingsActions callbacks. None of these
 * composables keep state of their own.
 */
package planday.feature.schedule.v2.view.components.settings

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import planday.feature.schedule.v2.viewmodel.settings.CalendarSyncViewState
import planday.library.calendarsync.model.CalendarSyncState
import planday.ui.components.R
import planday.ui.components.buttons.OrbitButton
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing

@Composable
internal fun CalendarSyncConnectButton(
state: CalendarSyncViewState,
actions: ScheduleSettingsActions,
) {
val isBlocked = state.isPermissionBlocked
// Order sets priority: a blocked permission wins over PermissionRevoked, so a state that is both
// opens app settings.
val onClick = when {
isBlocked -> actions.onOpenAppSettings
state.syncState == CalendarSyncState.PermissionRevoked -> actions.onFixCalendarPermission
else -> actions.onSyncWithCalendar
}

OrbitButton(
label = stringResource(
if (isBlocked) {
R.string.Android_CalendarSync_PermissionBlockedAction
} else {
R.string.Android_CalendarSync_Connect
},
),
orbitButtonType = OrbitButtonType.Primary,
onButtonClick = onClick,
modifier = Modifier.fillMaxWidth().testTag("schedule-settings-calendar-sync-connect"),
loading = state.isBusy,
)
}

@Composable
internal fun CalendarSyncRefreshAndDisconnectButtons(
state: CalendarSyncViewState,
actions: ScheduleSettingsActions,
) {
// Null whenever the state is not Connected, for example Failed, so the activity checks below fall
// back.
val connected = state.syncState as? CalendarSyncState.Connected

Row(
modifier = Modifier.fillMaxWidth(),
horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.small),
verticalAlignment = Alignment.CenterVertically,
) {
OrbitButton(
label = stringResource(R.string.Android_CalendarSync_Refresh),
orbitButtonType = OrbitButtonType.Custom(
containerColor = LocalOrbitColor.current.secondary,
contentColor = LocalOrbitColor.current.onSecondary,
),
onButtonClick = actions.onRefreshSync,
modifier = Modifier.weight(1f).testTag("schedule-settings-calendar-sync-refresh"),
loading = connected?.activity == CalendarSyncState.SyncActivity.RUNNING,
enabled = !((connected != null &&
connected.activity != CalendarSyncState.SyncActivity.IDLE) ||
state.isBusy),
)

OrbitButton(
label = stringResource(R.string.Android_CalendarSync_Disconnect),
orbitButtonType = OrbitButtonType.Custom(
containerColor = LocalOrbitColor.current.secondary,
contentColor = LocalOrbitColor.current.error,
),
onButtonClick = actions.onDisconnectSync,
modifier = Modifier.weight(1f).testTag("schedule-settings-calendar-sync-disconnect"),
loading = state.isBusy,
enabled = connected?.activity != CalendarSyncState.SyncActivity.RUNNING,
)
}
}

@Composable
internal fun CalendarSyncActions(
state: CalendarSyncViewState,
actions: ScheduleSettingsActions,
) {
Column(
verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium),
horizontalAlignment = Alignment.CenterHorizontally,
) {
CalendarSyncStatus(state = state)

// Failed shares the refresh and disconnect pair with Connected, so the user can retry or
// disconnect instead of reconnecting.
val showUtilityActions = state.syncState is CalendarSyncState.Connected ||
state.syncState is CalendarSyncState.Failed

Crossfade(
targetState = showUtilityActions,
animationSpec = tween(durationMillis = 280),
label = "calendar-sync-actions",
) { showActions ->
if (showActions) {
CalendarSyncRefreshAndDisconnectButtons(state = state, actions = actions)
} else {
CalendarSyncConnectButton(state = state, actions = actions)
}
}
}
}
