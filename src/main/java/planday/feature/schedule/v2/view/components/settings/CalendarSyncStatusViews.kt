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
    Text(
        text = text,
        color = LocalOrbitColor.current.textPrimary,
        style = LocalOrbitTypography.current.caption,
    )
}

/**
 * Full-width banner on the error colour. Icon and text use onError so they stay readable against
 * that background.
 */
@Composable
internal fun CalendarSyncWarningRow(text: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = LocalOrbitColor.current.error,
                shape = RoundedCornerShape(12.dp),
            )
            .padding(LocalSpacing.current.large),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.small),
        verticalAlignment = Alignment.k,
    ) {
        // contentDescription is null because the text beside the icon carries the message.
        Icon(
            painter = painterResource(R.drawable.triangle_alert_filled),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = LocalOrbitColor.current.onError,
        )
        Text(
            text = text,
            color = LocalOrbitColor.current.onError,
            style = LocalOrbitTypography.current.body,
        )
    }
}

@Composable
internal fun CalendarSyncStatus(state: CalendarSyncViewState) {
    // A failed connect hides the status even when syncState still holds a value, because null
    // renders nothing below.
    val syncState = if (state.didConnectFail) {
        null
    } else {
        state.syncState
    }

    // Both fades run together over 300 ms, so the old and new status cross-fade in one place. The
    // lambda's syncState shadows the outer one and is the state each piece of content was created
    // for, so outgoing content keeps its own text while fading out.
    AnimatedContent(
        targetState = syncState,
        transitionSpec = {
            fadeIn(animationSpec = tween(300)) togetherWith fadeOut(animationSpec = tween(300))
        },
        label = "calendar-sync-status",
    ) { syncState ->
        when (syncState) {
            CalendarSyncState.SYNCED -> CalendarSyncStatusText(
                stringResource(R.string.AndroidCalendarSyncStatusSynced),
            )
            CalendarSyncState.PENDING_SYNC -> CalendarSyncStatusText(
                stringResource(R.string.AndroidCalendarSyncStatusPendingSync),
            )
            CalendarSyncState.SYNCING -> CalendarSyncStatusText(
                stringResource(R.string.AndroidCalendarSyncStatusSyncing),
            )
            CalendarSyncState.RATE_LIMITED -> CalendarSyncStatusText(
                stringResource(R.string.AndroidCalendarSyncStatusRetryShortly),
            )
            CalendarSyncState.AUTH_FAILED -> CalendarSyncStatusText(
                stringResource(R.string.AndroidCalendarSyncStatusAuthFailed),
            )
            CalendarSyncState.DISABLED_MANUALLY -> CalendarSyncStatusText(
                stringResource(R.string.AndroidCalendarSyncStatusDisabled),
            )
            // Only the limit-reached state uses the warning banner. Every other visible state is a
            // plain caption.
            CalendarSyncState.DISABLED_LIMIT_REACHED -> CalendarSyncWarningRow(
                text = stringResource(R.string.AndroidCalendarSyncDisabledLimitReachedBody),
            )
            // These render nothing. Together with the null from a failed connect, this lets the
            // previous status fade out to an empty space.
            CalendarSyncState.ORG_DISABLED,
            null,
                -> Unit
        }
    }
}
