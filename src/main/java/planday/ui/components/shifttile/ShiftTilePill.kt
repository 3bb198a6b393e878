/*
 * Draws the small rounded badges on a shift tile: status pills driven by a PillViewState, one
 * signal badge chosen from a set of signals, and a break indicator. pill picks label typography
 * from the density and then hands off to one of three renderers based on the state's subtype.
 * Every renderer reads LocalSpacing and LocalOrbitTypography, so all of them must run inside a
 * theme that provides both. Child test tags are built by adding suffixes such as _label to an
 * optional base tag, and a null base passes null down. signalPills and breakPill take colors
 * directly and do not go through pill. Sizes use fixed dp values for ONE_DAY density and theme
 * spacing for the other densities.
 */
package planday.ui.components.shifttile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import planday.ui.components.R
import planday.ui.components.contentstructure.Avatar
import planday.ui.components.contentstructure.AvatarSize
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalOrbitTypography
import planday.util.extensions.extensions.contentDescription
import planday.util.extensions.extensions.testTag

/**
 * Renders a pill for the given state: text only, icon with label or request
 * count. The hidden state renders nothing.
 */
@Composable
fun pill(
    state: PillViewState,
    density: ShiftTileDensity,
    testTag: String? = null,
) {
    // The early return means Hidden never reads typography, so the Hidden branch in the when below
    // is never reached at runtime.
    if (state is PillViewState.Hidden) return

    // Only SEVEN_DAY gets the smaller labelS style. Every other density, ONE_DAY included, gets
    // labelM.
    val labelStyle = if (density == ShiftTileDensity.SEVEN_DAY) {
        LocalOrbitTypography.current.labelS
    } else {
        LocalOrbitTypography.current.labelM
    }

    when (state) {
        is PillViewState.TextOnly -> textOnlyPill(state, labelStyle, density, testTag)
        is PillViewState.IconWithLabel -> iconWithLabelPill(state, labelStyle, density, testTag)
        is PillViewState.RequestCount -> requestCountPill(state, labelStyle, density, testTag)
        PillViewState.Hidden -> Unit
    }
}

/**
 * This is composable because it reads theme spacing. NONE adds no inset at all.
 */
@Composable
fun paddingFor(paddingOption: PillViewState.PillPadding): androidx.compose.ui.unit.Dp =
    when (paddingOption) {
        PillViewState.PillPadding.NONE -> 0.dp
        PillViewState.PillPadding.COMPACT -> LocalSpacing.current.xxs
        PillViewState.PillPadding.DEFAULT -> LocalSpacing.current.small
    }

@Composable
fun textOnlyPill(
    state: PillViewState.TextOnly,
    labelStyle: TextStyle,
    density: ShiftTileDensity,
    testTag: String?,
) {
    // For ONE_DAY the box is fixed at 18dp tall with no vertical padding. Other densities let the
    // height follow the text plus 2dp above and below.
    val isOneDay = density == ShiftTileDensity.ONE_DAY
    Box(
        modifier = Modifier
            .testTag(testTag)
            .then(if (isOneDay) Modifier.height(18.dp) else Modifier)
            .background(state.backgroundColor, CircleShape)
            .padding(
                horizontal = paddingFor(state.padding),
                vertical = if (isOneDay) 0.dp else 2.dp,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // A single line with an ellipsis makes long text truncate inside the pill instead of
        // growing it vertically.
        Text(
            text = state.text,
            style = labelStyle,
            color = state.textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.testTag(testTag?.let { "${it}_label" }),
        )
    }
}

@Composable
fun iconWithLabelPill(
    state: PillViewState.IconWithLabel,
    labelStyle: TextStyle,
    density: ShiftTileDensity,
    testTag: String?,
) {
    val isOneDay = density == ShiftTileDensity.ONE_DAY
    // The row height is set to this value, so the icon circle and the label share one vertical
    // center line.
    val circleSize = if (isOneDay) {
        18.dp
    } else {
        LocalSpacing.current.medium
    }
    val rowGap = if (isOneDay) 2.dp else 1.dp
    Box(
        modifier = Modifier
            .testTag(testTag)
            .background(state.backgroundColor, CircleShape)
            .padding(end = paddingFor(state.endPadding)),
    ) {
        Row(
            modifier = Modifier.height(circleSize),
            horizontalArrangement = Arrangement.spacedBy(rowGap),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // For ONE_DAY, a 16dp circle sits inside the 18dp row, leaving 1dp above and below.
            // Otherwise fillMaxHeight plus aspectRatio(1f) makes a square as tall as the row, so
            // the circle's diameter equals circleSize.
            Box(
                modifier = Modifier
                    .then(
                        if (isOneDay) Modifier.size(16.dp)
                        else Modifier.fillMaxHeight().aspectRatio(1f)
                    )
                    .background(state.circleBackgroundColor, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // The icon is sized to 12dp only for ONE_DAY. At other densities it keeps its
                // default size inside the circle.
                Icon(
                    painter = painterResource(id = state.iconRes),
                    contentDescription = stringResource(id = state.iconContentDescRes),
                    tint = state.iconTint,
                    modifier = if (isOneDay) Modifier.size(12.dp) else Modifier,
                )
            }
            // Without the label, the pill is just the circle plus the end padding.
            if (state.showLabel) {
                Text(
                    text = state.labelText,
                    style = labelStyle,
                    color = state.labelColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.testTag(testTag?.let { "${it}_label" }),
                )
            }
        }
    }
}

@Composable
fun requestCountPill(
    state: PillViewState.RequestCount,
    labelStyle: TextStyle,
    density: ShiftTileDensity,
    testTag: String?,
) {
    val isOneDay = density == ShiftTileDensity.ONE_DAY
    val circleSize = if (isOneDay) {
        18.dp
    } else {
        LocalSpacing.current.medium
    }
    // The description is resolved only when a resource id is present, with the args spread as
    // format arguments. Otherwise it stays null.
    val countTextSymbol = state.accessibilityDescRes?.let { resId ->
        stringResource(
            resId,
            *state.accessibilityDescArgs.toTypedArray(),
        )
    }
    Box(
        modifier = Modifier
            .testTag(testTag)
            .contentDescription(countTextSymbol)
            .background(state.backgroundColor, CircleShape)
            .padding(end = paddingFor(state.endPadding)),
    ) {
        Row(
            modifier = Modifier.height(circleSize),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The requester avatar takes the place of the count circle; the two are never shown
            // together.
            if (state.showRequesterAvatar) {
                Avatar(
                    avatarUrl = state.requesterAvatarUri,
                    initials = state.requesterAvatarInitials,
                    size = AvatarSize.EXTRA_SMALL,
                    contentDescription = stringResource(
                        id = R.string.ScheduleTile_Accessibility_RequestedBy,
                        state.requesterAvatarInitials.ifBlank { "?" },
                    ),
                )
            } else {
                // Outside ONE_DAY, the 1dp padding is applied before fillMaxHeight. That leaves
                // the circle's diameter at circleSize minus 2dp, one dp inset on each side.
                Box(
                    modifier = Modifier
                        .then(
                            if (isOneDay) Modifier.size(16.dp)
                            else Modifier
                                .padding(1.dp)
                                .fillMaxHeight()
                                .aspectRatio(1f)
                        )
                        .background(state.circleBg, CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    // The count always uses bold labelS, whatever the density, so it fits the
                    // smaller circle.
                    Text(
                        text = state.countText,
                        style = LocalOrbitTypography.current.labelS,
                        color = state.circleTextColor,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
            if (state.showLabel) {
                Text(
                    text = state.labelText,
                    style = labelStyle,
                    color = state.labelColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.testTag(testTag?.let { "${it}_label" }),
                )
            }
        }
    }
}

/**
 * Renders the highest-priority signal other than break as a round badge,
 * with a "+N" count when further signals exist.
 */
@Composable
fun signalPills(
    signals: Set<ShiftTileSignal>,
    backgroundColor: Color,
    contentColor: Color,
    testTag: String?,
) {
    // Break is excluded from the signals shown here
    val visibleSignals = signals - ShiftTileSignal.BREAK
    // The order of ShiftTileConstants.signals sets the priority: the first entry found in
    // visibleSignals wins. If none is found, for example an empty set or one holding only BREAK,
    // nothing is drawn.
    val active = ShiftTileConstants.signals.firstOrNull { it in visibleSignals } ?: return
    // This counts the visible signals beyond the one shown. For example, WARNING, NOTE and BREAK
    // leave two visible signals, so additional is 1 and the pill reads "+1". A single visible
    // signal gives 0, which becomes null.
    val additional = (visibleSignals.size - 1).takeIf { it > 0 }

    // Each signal maps to an icon and an accessibility string, and the pair is destructured into
    // the two values used below.
    val (iconRes, contentDescRes) = when (active) {
        ShiftTileSignal.WARNING -> R.drawable.triangle_alert_filled to R.string.ScheduleTile_Signal_Warning
        ShiftTileSignal.NOTE -> R.drawable.note_filled to R.string.ScheduleTile_Signal_Note
        ShiftTileSignal.SHIFT_SERIES -> R.drawable.link to R.string.ScheduleTile_Signal_ShiftBundle
        ShiftTileSignal.VACATION -> R.drawable.vacation to R.string.ScheduleTile_Signal_Vacation
        ShiftTileSignal.UNAVAILABLE -> R.drawable.thumbs_down_filled to R.string.ScheduleTile_Signal_Unavailable
        // BREAK was already removed, so this branch only completes the when and never runs.
        ShiftTileSignal.BREAK -> return
    }

    // A non-null count selects the wider row that shows the count. Otherwise a fixed 18dp circle
    // holds only the icon.
    if (additional != null) {
        // Several signals: pill with icon and "+N" count
        Row(
            modifier = Modifier
                .testTag(testTag)
                .height(18.dp)
                .background(backgroundColor, CircleShape)
                .padding(horizontal = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = stringResource(id = contentDescRes),
                tint = contentColor,
                modifier = Modifier.size(12.dp),
            )
            Text(
                text = "+$additional",
                color = contentColor,
                style = LocalOrbitTypography.current.labelM,
            )
        }
    } else {
        // Single signal — small circle badge
        Box(
            modifier = Modifier
                .testTag(testTag)
                .size(18.dp)
                .background(backgroundColor, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = stringResource(id = contentDescRes),
                tint = contentColor,
                modifier = Modifier.size(12.dp),
            )
        }
    }
}

/**
 * Break indicator. Renders the break count and (when available) total break
 * duration on the same pill, separated by a `·`.
 */
@Composable
fun breakPill(
    count: Int,
    durationLabel: String?,
    backgroundColor: Color,
    contentColor: Color,
    testTag: String?,
) {
    // The count comes before the coffee icon. For example, count 2 with durationLabel "45m" reads
    // as "2", the icon, then "· 45m".
    Row(
        modifier = Modifier
            .testTag(testTag?.let { "${it}_breaks" })
            .height(18.dp)
            .background(backgroundColor, CircleShape)
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = count.toString(),
            modifier = Modifier.testTag(testTag?.let { "${it}_breaks_count" }),
            color = contentColor,
            style = LocalOrbitTypography.current.labelM,
        )
        // Only this icon carries the accessibility text for a break. The count and duration are
        // read from their Text nodes.
        Icon(
            painter = painterResource(id = R.drawable.coffee_filled),
            contentDescription = stringResource(id = R.string.ScheduleTile_Signal_Break),
            tint = contentColor,
            modifier = Modifier.size(12.dp),
        )
        // With a null duration, the pill shows only the count and the icon.
        if (durationLabel != null) {
            Text(
                text = "· $durationLabel",
                modifier = Modifier.testTag(testTag?.let { "${it}_breaks_duration" }),
                color = contentColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalOrbitTypography.current.labelM,
            )
        }
    }
}
