/*
 * Holds the small views that report calendar sync status in settings: a plain status line, a red
 * warning row with an alert icon, and the switch that picks which status line to show.
 * CalendarSyncStatus reads the view state and maps either a connected account's activity or a
 * stored failure reason to one text line. It cross-fades between these lines as the state changes.
 * Disconnected, revoked and failed-connect states render nothing. The warning row takes its text
 * and modifier from the caller and is not used by the status switch.
 */
package planday.feature.schedule.v2.view.components.settings

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import planday.feature.schedule.v2.viewmodel.settings.CalendarSyncViewState
import planday.library.calendarsync.model.CalendarSyncState
import planday.ui.components.R
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

@Composable
internal fun CalendarSyncStatusText(text: String) {
    // Status lines use the extra-small body style in primary text color.
    Text(
        text = text,
        color = LocalOrbitColor.current.textPrimary,
        style = LocalOrbitTypography.current.bodyXS,
    )
}

@Composable
internal fun CalendarSyncWarningRow(text: String, modifier: Modifier = Modifier) {
    // Padding comes after background in the chain, so the red rounded fill also covers the large
    // inner padding around the icon and text.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = LocalOrbitColor.current.error,
                shape = RoundedCornerShape(12.dp),
            )
            .padding(LocalSpacing.current.large),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null contentDescription, accessibility services skip the icon and read only the
        // text beside it.
        Icon(
            painter = painterResource(R.drawable.triangle_alert_filled),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = LocalOrbitColor.current.textInverse,
        )
        Text(
            text = text,
            color = LocalOrbitColor.current.textInverse,
            style = LocalOrbitTypography.current.bodyM,
        )
    }
}

@Composable
internal fun CalendarSyncStatus(state: CalendarSyncViewState) {
    // A failed connect attempt forces the target to null, which renders nothing, even if syncState
    // still holds a value; for example, didConnectFail true with Connected(IDLE) shows no Synced
    // line.
    val syncState = if (state.didConnectFail) {
        null
    } else {
        state.syncState
    }

    // The content lambda uses its own syncState parameter, not the outer one, so during the 300 ms
    // fade the outgoing text keeps drawing the old state. For example, moving from
    // Connected(SCHEDULED) to Connected(RUNNING) fades Pending out while Syncing fades in.
    AnimatedContent(
        targetState = syncState,
        transitionSpec = {
            fadeIn(animationSpec = tween(300)) togetherWith fadeOut(animationSpec = tween(300))
        },
        label = "calendar-sync-status",
    ) { syncState ->
        when (syncState) {
            // A connected account reads by its sync activity: idle is synced, scheduled is pending,
            // running is syncing.
            is CalendarSyncState.Connected -> when (syncState.activity) {
                CalendarSyncState.SyncActivity.IDLE -> CalendarSyncStatusText(
                    stringResource(R.string.AndroidCalendarSyncStatusSynced),
                )
                CalendarSyncState.SyncActivity.SCHEDULED -> CalendarSyncStatusText(
                    stringResource(R.string.AndroidCalendarSyncStatusPendingSync),
                )
                CalendarSyncState.SyncActivity.RUNNING -> CalendarSyncStatusText(
                    stringResource(R.string.AndroidCalendarSyncStatusSyncing),
                )
            }
            // A refused feed (http_401, http_403) reads as an authentication failure; any other
            // stored failure will be retried by the next sync.
            is CalendarSyncState.Failed -> if (syncState.reason == "http_401" || syncState.reason == "http_403") {
                CalendarSyncStatusText(stringResource(R.string.AndroidCalendarSyncStatusAuthFailed))
            } else {
                CalendarSyncStatusText(stringResource(R.string.AndroidCalendarSyncStatusRetryShortly))
            }
            // These cases draw nothing, but a change into them still fades out the previous status
            // line.
            CalendarSyncState.Disconnected,
            CalendarSyncState.PermissionRevoked,
            null,
                -> Unit
        }
    }
}
