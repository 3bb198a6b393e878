/*
 * Renders the calendar-link copy section: a prompt paragraph above one full-width button whose
 * label, colors and icon all follow the same optional feedback value. With no feedback, the button
 * shows the copy action in primary colors with no icon. After a copy attempt, it shows a success
 * or error confirmation instead. The caller owns both the feedback and the enabled flag, and a
 * click only forwards to onCopyClick, so this composable keeps no state of its own.
 */
package planday.feature.schedule.v2.view.components.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import planday.feature.schedule.v2.viewmodel.settings.CalendarLinkFeedback
import planday.ui.components.R
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.OrbitButton
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

/**
 * isEnabled gates clicks in every feedback state, so the success and error variants can also be
 * shown disabled.
 */
@Composable
internal fun CalendarSyncCopyLinkBlock(
    isEnabled: Boolean,
    feedback: CalendarLinkFeedback?,
    onCopyClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.AndroidCalendarSyncPromptBody),
            color = LocalOrbitColor.current.textPrimary,
            style = LocalOrbitTypography.current.bodyM,
        )
        // Used as an expression with no else branch, this when lists null and each feedback value,
        // so adding a new CalendarLinkFeedback value will not compile until it is given a label
        // here.
        val text = when (feedback) {
            null -> R.string.AndroidCalendarSyncPromptCopyAction
            CalendarLinkFeedback.COPIED -> R.string.CopiedConfirmationMessage
            CalendarLinkFeedback.NETWORK_ERROR -> R.string.ErrorNoInternetTitle
            CalendarLinkFeedback.GENERIC_ERROR -> R.string.GenericErrorTitle
        }.let { stringResource(it) }

        OrbitButton(
            label = text,
            orbitButtonType = when (feedback) {
                // Colors and icon below fall back to else for both errors, so NETWORK_ERROR and
                // GENERIC_ERROR differ only in label: both get the error background, inverse text
                // and the alert triangle.
                null -> OrbitButtonType.Custom(
                    containerColor = LocalOrbitColor.current.primary,
                    contentColor = LocalOrbitColor.current.onPrimary,
                )
                CalendarLinkFeedback.COPIED -> OrbitButtonType.Custom(
                    containerColor = LocalOrbitColor.current.success,
                    contentColor = LocalOrbitColor.current.successContent,
                )
                else -> OrbitButtonType.Custom(
                    containerColor = LocalOrbitColor.current.error,
                    contentColor = LocalOrbitColor.current.textInverse,
                )
            },
            onButtonClick = onCopyClick,
            enabled = isEnabled,
            width = OrbitButtonWidth.FILL_MAX_WIDTH,
            iconType = when (feedback) {
                // With no feedback yet, the button carries only its copy label.
                null -> null
                CalendarLinkFeedback.COPIED -> IconType.IconResource(R.drawable.circle_check)
                else -> IconType.IconResource(R.drawable.triangle_alert_filled)
            },
            modifier = Modifier.fillMaxWidth().testTag("schedule-settings-copy-calendar-link"),
        )
    }
}
