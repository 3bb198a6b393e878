/*
 * Turns a shift's lifecycle state, request count, requester avatar, punch times, tile density and
 * clock format into one PillViewState variant for the shift tile: Hidden, TextOnly, IconWithLabel
 * or RequestCount. Padding and the compact-actionable flag are computed once up front and then
 * read by the branches. Colors come from LocalOrbitColor and labels from stringResource, so the
 * builder must run inside composition.
 */
package planday.ui.components.shifttile

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import planday.ui.components.R
import planday.ui.components.shifttile.PillViewState.PillPadding
import planday.ui.components.theming.LocalOrbitColor
import planday.util.extensions.extensions.formatTime

/**
 * The when below covers every ShiftState without an else branch, so any new enum value will not
 * compile until it gets a branch here. Reading LocalOrbitColor.current means the returned colors
 * follow the current theme.
 */
@Composable
internal fun buildPillViewState(
    state: ShiftState,
    requestCount: Int,
    requesterAvatar: ShiftTileAvatar?,
    punchInfo: ShiftTilePunchInfo,
    density: ShiftTileDensity,
    is24Hour: Boolean,
): PillViewState {

    // The punched-in time may be null; PUNCHED_IN then shows "-" and PUNCHED_OUT shows "?" in its
    // place.
    val punchedInTime = punchInfo.punchedInTime
    val isActionable = state in ShiftTileConstants.actionableStates
    val isSevenDay = density == ShiftTileDensity.SEVEN_DAY
    // Actionable states in seven-day density get no padding and hide the pill label.
    val isCompactActionable = isSevenDay && isActionable
    // Branch order matters, because a seven-day actionable state also matches the second case. For
    // example, SEVEN_DAY with an actionable state gives NONE, SEVEN_DAY with any other state gives
    // COMPACT, and every other density gives DEFAULT whatever the state.
    val padding = when {
        isSevenDay && isActionable -> PillPadding.NONE
        isSevenDay -> PillPadding.COMPACT
        else -> PillPadding.DEFAULT
    }

    return when (state) {
        // Seven-day density shows the punch-in time as text only; other densities use the
        // icon-with-label pill.
        ShiftState.PUNCHED_IN -> {
            // This one flag switches every color below between the late-punch palette and the
            // success palette.
            val isLate = punchInfo.isLatePunchIn
            val colors = LocalOrbitColor.current
            // The second formatTime argument is !isSevenDay, so seven-day tiles format times
            // differently from other densities; PUNCHED_OUT uses the same call.
            val timeText = punchedInTime
                ?.formatTime(is24Hour, !isSevenDay)
                ?: "-"

            if (isSevenDay) {
                // The text-only pill reverses the icon pill's use of the palette: the accent color
                // becomes the background and the fill color becomes the text. Padding is fixed at
                // COMPACT rather than taken from the computed value.
                val bgColor = if (isLate) colors.latePunchAccent else colors.successAccent
                val textColor = if (isLate) colors.latePunchFill else colors.successFill
                PillViewState.TextOnly(
                    text = timeText,
                    fillColor = bgColor,
                    textColor = textColor,
                    padding = PillPadding.COMPACT,
                )
            } else {
                // The local names do not match the parameters they feed: bgColor goes to fillColor
                // and the local fillColor goes to borderColor.
                val bgColor = if (isLate) colors.latePunchFill else colors.successFill
                val fillColor = if (isLate) colors.latePunchBorder else colors.successBorder
                val textColor = if (isLate) colors.latePunchFill else colors.successFill
                val iconTint = if (isLate) colors.latePunchAccent else colors.successAccent
                PillViewState.IconWithLabel(
                    icon = R.drawable.clock_filled,
                    iconContentDescription = if (isLate) {
                        R.string.ScheduleTile_Accessibility_LatePunchIn
                    } else {
                        R.string.ScheduleTile_Accessibility_PunchedIn
                    },
                    fillColor = bgColor,
                    borderColor = fillColor,
                    labelColor = textColor,
                    iconTint = iconTint,
                    showLabel = true,
                    label = timeText,
                    padding = padding,
                )
            }
        }
        // Shows the punched-in to punched-out range.
        ShiftState.PUNCHED_OUT -> {
            // Each end falls back to "?" on its own, so a shift with no punch-out time shows the
            // in time, an en dash and "?".
            val inTime = punchedInTime
                ?.formatTime(is24Hour, !isSevenDay)
                ?: "?"
            val outTime = punchInfo.punchedOutTime
                ?.formatTime(is24Hour, !isSevenDay)
                ?: "?"
            val colors = LocalOrbitColor.current
            // Unlike PUNCHED_IN, this label is hidden on compact actionable tiles.
            PillViewState.IconWithLabel(
                icon = R.drawable.clock_filled,
                iconContentDescription = R.string.ScheduleTile_Accessibility_PunchedOut,
                fillColor = colors.draftPillFill,
                borderColor = colors.punchedOutBorder,
                label = "$inTime–$outTime",
                labelColor = colors.draftPillFill,
                iconTint = colors.punchedOutIconTint,
                showLabel = !isCompactActionable,
                padding = padding,
            )
        }
        // The same string resource serves as both the visible label and the icon's content
        // description.
        ShiftState.APPROVED -> {
            val colors = LocalOrbitColor.current
            PillViewState.IconWithLabel(
                icon = R.drawable.check_circle,
                iconContentDescription = R.string.ScheduleTile_Lifecycle_Approved,
                fillColor = colors.successFill,
                borderColor = colors.successBorder,
                label = stringResource(R.string.ScheduleTile_Lifecycle_Approved),
                labelColor = colors.successFill,
                iconTint = colors.successBorder,
                showLabel = !isCompactActionable,
                padding = padding,
            )
        }
        ShiftState.OPEN_REQUESTED -> {
            // A count of zero or less hides the pill entirely, so no empty badge is drawn.
            if (requestCount <= 0) {
                PillViewState.Hidden
            } else {
                // An avatar is shown only for exactly one requester who has a uri or non-blank
                // initials. For example, a count of 1 with a null uri and blank initials shows
                // only the count badge.
                val showAvatar = requestCount == 1 && requesterAvatar != null &&
                    (requesterAvatar.uri != null || requesterAvatar.initials.isNotBlank())
                // The count is capped for display, so 9 gives "9" and 10 gives "9+". The singular
                // label is used only for exactly 1. The multiple-requester accessibility label is
                // set only when the count is above 1 and the tile is not compact actionable, while
                // its count argument depends only on the count being above 1.
                PillViewState.RequestCount(
                    count = if (requestCount <= 9) "$requestCount" else "9+",
                    label = if (requestCount == 1) {
                        stringResource(R.string.ScheduleTile_Lifecycle_Request)
                    } else {
                        stringResource(R.string.ScheduleTile_Lifecycle_Requests)
                    },
                    fillColor = LocalOrbitColor.current.openPillFill,
                    borderColor = LocalOrbitColor.current.pillText,
                    circleColor = LocalOrbitColor.current.requestCountBadge,
                    textColor = LocalOrbitColor.current.openPillFill,
                    showLabel = !isCompactActionable,
                    showAvatar = showAvatar,
                    avatarUri = requesterAvatar?.uri,
                    avatarInitials = requesterAvatar?.initials ?: "",
                    stackedCountAccessibilityLabelResId =
                        R.string.ScheduleTile_Accessibility_RequestedByMultiple
                            .takeIf { requestCount > 1 && !isCompactActionable },
                    stackedCountAccessibilityArgs = listOf("$requestCount")
                        .takeIf { requestCount > 1 }
                        .orEmpty(),
                    padding = padding,
                )
            }
        }
        // This branch repeats the OPEN_REQUESTED logic and differs only in the for-sale colors, so
        // any change to the counting or avatar rules must be made in both places.
        ShiftState.FOR_SALE_REQUESTED -> {
            if (requestCount <= 0) {
                PillViewState.Hidden
            } else {
                val showAvatar = requestCount == 1 && requesterAvatar != null &&
                    (requesterAvatar.uri != null || requesterAvatar.initials.isNotBlank())
                PillViewState.RequestCount(
                    count = if (requestCount <= 9) "$requestCount" else "9+",
                    label = if (requestCount == 1) {
                        stringResource(R.string.ScheduleTile_Lifecycle_Request)
                    } else {
                        stringResource(R.string.ScheduleTile_Lifecycle_Requests)
                    },
                    fillColor = LocalOrbitColor.current.forSaleIconTint,
                    borderColor = LocalOrbitColor.current.forSaleFill,
                    circleColor = LocalOrbitColor.current.forSaleBorder,
                    textColor = LocalOrbitColor.current.forSaleFill,
                    showLabel = !isCompactActionable,
                    showAvatar = showAvatar,
                    avatarUri = requesterAvatar?.uri,
                    avatarInitials = requesterAvatar?.initials ?: "",
                    stackedCountAccessibilityLabelResId =
                        R.string.ScheduleTile_Accessibility_RequestedByMultiple
                            .takeIf { requestCount > 1 && !isCompactActionable },
                    stackedCountAccessibilityArgs = listOf("$requestCount")
                        .takeIf { requestCount > 1 }
                        .orEmpty(),
                    padding = padding,
                )
            }
        }
        // The for-sale label string also serves as the icon's content description, and the label
        // is hidden on compact actionable tiles.
        ShiftState.FOR_SALE -> {
            val colors = LocalOrbitColor.current
            PillViewState.IconWithLabel(
                icon = R.drawable.forsalefilled,
                iconContentDescription = R.string.ScheduleTile_Lifecycle_ForSale,
                fillColor = colors.forSaleFill,
                borderColor = colors.forSaleBorder,
                label = stringResource(R.string.ScheduleTile_Lifecycle_ForSale),
                labelColor = colors.forSaleFill,
                iconTint = colors.forSaleIconTint,
                showLabel = !isCompactActionable,
                padding = padding,
            )
        }
        ShiftState.OPEN_DRAFT -> {
            val colors = LocalOrbitColor.current
            // Seven-day density uses the shorter Draft label.
            val label = if (isSevenDay) R.string.ScheduleTile_Lifecycle_Draft else R.string.ScheduleTile_Lifecycle_OpenDraft
            // No padding is passed here, so the computed padding is not used and the pill takes
            // whatever default TextOnly declares; the OPEN and ASSIGNED_DRAFT branches do the
            // same.
            PillViewState.TextOnly(
                text = stringResource(label),
                fillColor = colors.openPillFill,
                textColor = colors.pillText,
            )
        }
        // Open shifts show a fixed label with the same colors as the open draft pill.
        ShiftState.OPEN -> {
            val colors = LocalOrbitColor.current
            PillViewState.TextOnly(
                text = stringResource(R.string.ScheduleTile_Lifecycle_Open),
                fillColor = colors.openPillFill,
                textColor = colors.pillText,
            )
        }
        // The draft pill uses the draft background color instead of the open one, and its label
        // does not vary with density.
        ShiftState.ASSIGNED_DRAFT -> {
            val colors = LocalOrbitColor.current
            PillViewState.TextOnly(
                text = stringResource(R.string.ScheduleTile_Lifecycle_Draft),
                fillColor = colors.draftPillFill,
                textColor = colors.pillText,
            )
        }
        // These two states produce no pill at all.
        ShiftState.ASSIGNED, ShiftState.UNKNOWN -> PillViewState.Hidden
    }
}
