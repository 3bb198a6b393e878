package planday.feature.feature_shifts.view

import androidx.compose.runtime.Composable
import planday.feature.feature_shifts.viewmodel.AssignedColleagueViewState

/**
 * The colleague the shift is assigned to: avatar and name, with the message action when messaging
 * them is allowed.
 */
@Composable
internal fun AssignedEmployee(
    colleague: AssignedColleagueViewState,
    onSendMessageClicked: () -> Unit,
) {
    ColleagueAtWorkItem(
        title = colleague.name,
        secondaryText = "",
        secondaryAccessibilityString = "",
        avatarUrl = colleague.avatarUrl,
        initials = colleague.initials,
        enabled = colleague.showMessageIcon,
        onClick = onSendMessageClicked,
    )
}
