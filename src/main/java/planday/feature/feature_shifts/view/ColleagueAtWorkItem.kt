/*
 * Draws one colleague row with an avatar, a one-line title, a one-line secondary text and, when
 * enabled is true, a message icon. The row and the icon both run the same optional onClick. The
 * row merges its children into one accessibility node.
 */
package planday.feature.feature_shifts.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.dorvofen.ui.base.R
import com.dorvofen.ui.compose.AvatarData
import com.dorvofen.ui.compose.AvatarInitials
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

/**
 * A null initials value is shown as an empty string. A null onClick means taps do nothing, even
 * when enabled is true.
 */
@Composable
internal fun ColleagueAtWorkItem(
    title: String,
    secondaryText: String,
    secondaryAccessibilityString: String,
    avatarUrl: String?,
    initials: String? = "",
    enabled: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // Clickable comes before padding, so the tap area includes the padded margin; when enabled is
    // false the row takes no taps.
    Row(
        modifier = Modifier
            .semantics(true) {}
            .clickable(enabled = enabled) {
                onClick?.invoke()
            }
            .padding(horizontal = LocalSpacing.current.m, vertical = LocalSpacing.current.s)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar has no contentDescription, so it adds no text to the merged row description.
        AvatarInitials(
            modifier = Modifier
                .padding(end = LocalSpacing.current.m)
                .semantics(false) {},
            avatarData = AvatarData(url = avatarUrl, initials = initials ?: "", contentDescription = null),
        )
        // Weight 1 gives the text column all the width left after the avatar and icon, which keeps
        // the icon at the row's end.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = title,
                style = LocalTypographySpecification.current.subtitleGeneric,
                color = LocalOrbitColor.current.textPrimary,
                maxLines = 1,
            )
            // contentDescription replaces the visible secondaryText for screen readers, so callers
            // can give a spoken wording that differs from the shown text.
            Text(
                modifier = Modifier.semantics(false) {
                    contentDescription = secondaryAccessibilityString
                },
                text = secondaryText,
                style = LocalTypographySpecification.current.bodyGeneric,
                color = LocalOrbitColor.current.textSecondary,
                maxLines = 1,
            )
        }
        // It is remembered before the if, so the same source is kept across recompositions while
        // enabled changes.
        val interactionSource = remember { MutableInteractionSource() }
        if (enabled) {
            // A null indication removes the ripple on the icon, and onClickLabel names the action
            // for accessibility services; the strings and the drawable come from the shared UI
            // module's R.
            Icon(
                modifier = Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClickLabel = stringResource(id = R.string.Schedule_ShiftDetails_AccessibilityLabel_UsageHint_SendMessage),
                        onClick = { onClick?.invoke() },
                    )
                    .padding(start = LocalSpacing.current.m),
                painter = painterResource(id = R.drawable.ic_message),
                contentDescription = stringResource(id = R.string.Schedule_ShiftDetails_SendMessageActionLabel),
                tint = LocalOrbitColor.current.contentPrimary,
            )
        }
    }
}
