/*
 * Draws the small rounded pill on a shift tile, with one layout for each visible PillViewState
 * variant. renderPill picks one text style from the selection flag and passes it to the chosen
 * layout, so that layout's label follows selection. Each layout draws a fully rounded colored
 * background and turns its padding enum into dp through toPaddingDp, which reads spacing from the
 * theme. The request-count layout also resolves an optional pill-wide accessibility description
 * before it builds its row.
 */
package planday.feature.schedule.view.components.shifttile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import planday.ui.components.R
import planday.ui.components.contentstructure.Avatar
import planday.ui.components.contentstructure.AvatarSize
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

@Composable
fun renderPill(
    pillState: PillViewState,
    isSelected: Boolean,
) {
    // Hidden draws nothing, so it returns before any typography is read.
    if (pillState is PillViewState.Hidden) return

    // Selected tiles get the smaller bodyXS style and others get bodyS.
    val style = if (isSelected) LocalOrbitTypography.current.bodyXS else LocalOrbitTypography.current.bodyS

    when (pillState) {
        is PillViewState.TextOnly -> renderTextOnlyPill(pillState, style)
        is PillViewState.IconWithLabel -> renderIconWithLabelPill(pillState, style)
        is PillViewState.RequestCount -> renderRequestCountPill(pillState, style)
        // Hidden has already returned above, so this branch does nothing.
        PillViewState.Hidden -> Unit
    }
}

@Composable
private fun renderTextOnlyPill(
    only: PillViewState.TextOnly,
    style: TextStyle,
) {
    Box(
        modifier =
            Modifier
                .background(only.backgroundColor, RoundedCornerShape(99.dp))
                .padding(horizontal = only.padding.toPaddingDp().dp, vertical = 2.dp),
    ) {
        Text(
            text = only.text,
            color = only.textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style,
        )
    }
}

@Composable
private fun renderIconWithLabelPill(
    label: PillViewState.IconWithLabel,
    style: TextStyle,
) {
    Box(
        modifier =
            Modifier
                .background(label.backgroundColor, RoundedCornerShape(99.dp))
                .padding(end = label.endPadding.toPaddingDp().dp),
    ) {
        // The row is fixed at 16.dp square and the circle below fills all of it, so any label has
        // to share that same 16.dp box.
        Row(
            modifier = Modifier.size(16.dp),
            horizontalArrangement = Arrangement.spacedBy(1.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .aspectRatio(1f)
                        .background(label.circleBackgroundColor, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(label.iconRes),
                    contentDescription = stringResource(label.iconContentDescRes),
                    tint = label.iconTint,
                )
            }
            // The label is drawn only when showLabel is set; otherwise the pill is just the icon
            // circle plus its end padding.
            if (label.showLabel) {
                Text(
                    text = label.labelText,
                    color = label.labelColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = style,
                )
            }
        }
    }
}

@Composable
private fun renderRequestCountPill(
    count: PillViewState.RequestCount,
    style: TextStyle,
) {
    // Optional description for the whole pill, resolved from its resource and arguments.
    val accessibilityDescription =
        count.accessibilityDescRes?.let { stringResource(it, *count.accessibilityDescArgs.toTypedArray()) }

    // The semantics modifier is added only when a description was resolved, and it comes first in
    // the chain so it covers the whole pill. A null resource leaves the pill's default semantics
    // unchanged.
    val clusterModifier =
        if (accessibilityDescription != null) {
            Modifier.semantics { contentDescription = accessibilityDescription }
        } else {
            Modifier
        }

    Box(
        modifier =
            clusterModifier
                .background(count.backgroundColor, RoundedCornerShape(99.dp))
                .padding(end = count.endPadding.toPaddingDp().dp),
    ) {
        Row(
            modifier = Modifier.size(16.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The slot shows either the requester's avatar or the count circle, never both.
            if (count.showRequesterAvatar) {
                Avatar(
                    name = count.requesterAvatarInitials,
                    imageUri = count.requesterAvatarUri,
                    size = AvatarSize.EXTRA_SMALL,
                    // Fall back to "?" when initials are blank.
                    contentDescription =
                        stringResource(
                            R.string.ScheduleTile_Accessibility_RequestedBy,
                            count.requesterAvatarInitials.ifBlank { "?" },
                        ),
                )
            } else {
                Box(
                    modifier =
                        Modifier
                            .padding(1.dp)
                            .fillMaxSize()
                            .aspectRatio(1f)
                            .background(count.circleBackgroundColor, CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    // The count always uses bold bodyXS, whatever the selection state, unlike the
                    // label, which uses the passed style.
                    Text(
                        text = count.countText,
                        color = count.circleTextColor,
                        style = LocalOrbitTypography.current.bodyXS,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
            if (count.showLabel) {
                Text(
                    text = count.labelText,
                    color = count.labelColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = style,
                )
            }
        }
    }
}

@Composable
private fun PillViewState.PillPadding.toPaddingDp(): Float {
    val spacing = LocalSpacing.current
    return when (this) {
        PillViewState.PillPadding.DEFAULT -> spacing.xs
        PillViewState.PillPadding.COMPACT -> spacing.xxs
        PillViewState.PillPadding.NONE -> 0f
    }
}
