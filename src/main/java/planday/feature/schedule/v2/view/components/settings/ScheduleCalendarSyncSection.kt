/*
 * Renders the calendar-sync block of the schedule settings from a CalendarSyncViewState and sends
 * every user intent to the matching callback in ScheduleSettingsActions. The section only reads
 * the state and never changes it. CalendarSyncActions receives the whole state and actions bundle,
 * while the copy-link block and the prompt receive single fields and callbacks.
 * CalendarSyncSectionHeader holds no state and is built only from string resources and theme
 * tokens.
 */
package planday.feature.schedule.v2.view.components.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import planday.feature.schedule.v2.viewmodel.settings.CalendarSyncViewState
import planday.ui.components.R
import planday.ui.components.theming.OrbitTheme

/**
 * Calendar Sync section of the schedule settings. The background-limit prompt
 * is shown outside the section column whenever the state carries a reason.
 */
@Composable
internal fun CalendarSyncSection(
    state: CalendarSyncViewState,
    actions: ScheduleSettingsActions,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied only to this column, so the prompt emitted after it lands
    // in the caller's layout scope without that modifier's width or padding.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(OrbitTheme.spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        CalendarSyncSectionHeader()
        CalendarSyncActions(state = state, actions = actions)
        // isEnabled is the negation of isCopyingLink, so while a copy is in progress
        // (isCopyingLink = true) the block is given isEnabled = false; linkFeedback is passed
        // through unchanged.
        CalendarSyncCopyLinkBlock(
            isEnabled = !state.isCopyingLink,
            feedback = state.linkFeedback,
            onCopyClick = actions.onCopyCalendarLink
        )
    }
    // A null backgroundLimitPrompt emits nothing; a non-null reason is handed to the prompt along
    // with the open-settings and dismiss callbacks, and the prompt stays composed for as long as
    // the state keeps a non-null reason.
    state.backgroundLimitPrompt?.let { reason ->
        OemBackgroundPrompt(
            reason = reason,
            onOpenSettings = actions.onOpenBackgroundLimitSettings,
            onDismiss = actions.onDismissBackgroundLimitPrompt
        )
    }
}

@Composable
internal fun CalendarSyncSectionHeader() {
    // Extra-small spacing keeps the title row and its body text visually grouped, tighter than the
    // medium spacing used between the section's blocks.
    Column(verticalArrangement = Arrangement.spacedBy(OrbitTheme.spacing.extraSmall)) {
        // Header title with the "improved" badge next to it.
        Row(
            horizontalArrangement = Arrangement.spacedBy(OrbitTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.Android_CalendarSync_SectionHeader),
                color = OrbitTheme.colors.textPrimary,
                style = OrbitTheme.typography.titleM
            )
            // The badge is a text with a selectedBackground fill in the small corner shape.
            // Background is applied before padding, so the fill also covers the padded area, which
            // uses a fixed 2.dp vertical inset rather than a theme token.
            Text(
                text = stringResource(R.string.ScheduleSettings_ImprovedLabel),
                modifier = Modifier
                    .background(OrbitTheme.colors.selectedBackground, OrbitTheme.shapes.cornerRadiusS)
                    .padding(
                        horizontal = OrbitTheme.spacing.small,
                        vertical = 2.dp
                    ),
                color = OrbitTheme.colors.textEmphasis,
                style = OrbitTheme.typography.labelM
            )
        }
        Text(
            text = stringResource(R.string.Android_CalendarSync_SectionBody),
            color = OrbitTheme.colors.textSecondary,
            style = OrbitTheme.typography.bodyM
        )
    }
}
