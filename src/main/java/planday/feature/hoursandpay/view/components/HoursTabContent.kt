/*
 * Draws the Hours tab of the hours-and-pay screen with Jetpack Compose, plus two full-screen error
 * views. HoursTabContent stacks HoursCard, which wraps HoursDetails in a clickable card, and below
 * it an optional summary card and an optional see-shifts button with explainer text. Everything is
 * read from one HoursAndPayViewState.TabData.Hours value. Its isLoading flag swaps figures for
 * shimmer placeholders and hides status icons, while isEmpty and isUnavailable only gate the
 * content below the card. These composables keep no state of their own, and every tap is handed
 * back through the caller's lambdas.
 */
package planday.feature.hoursandpay.view.components

import android.util.Size
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import com.dorvofen.ui.compose.FullScreenError
import planday.feature.hoursandpay.R
import planday.feature.hoursandpay.viewmodel.HoursAndPayViewState
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.OrbitButton
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.shimmer.placeholder
import planday.ui.components.shimmer.shimmerBackground
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalOrbitTypography
import planday.util.extensions.extensions.withTestTag

/**
 * Error view with the unknown-error message and a 64 by 64 image that leaves retrying to the
 * caller. It uses the same test tag as HoursAndPayOverlay, so a test that finds
 * "hoursAndPay_errorState" cannot tell which of the two is on screen.
 */
@Composable
fun FullScreenErrorState(
    onRetry: () -> Unit,
) {
    FullScreenError(
        modifier = Modifier
            .padding(vertical = LocalSpacing.current.screen)
            .testTag("hoursAndPay_errorState"),
        messageRes = R.string.CommonTerms_UnknownError,
        imageSize = Size(64, 64),
        onRetry = onRetry,
    )
}

/**
 * HoursCard is always drawn, even while loading, empty or unavailable. The summary card and the
 * see-shifts section need all three of those flags to be false. onSeeShiftsNavigation defaults to
 * doing nothing, so a caller that passes showSeeShiftsLink = true without it gets a button with no
 * effect.
 */
@Composable
fun HoursTabContent(
    uiData: HoursAndPayViewState.TabData.Hours,
    onClick: () -> Unit,
    showSeeShiftsLink: Boolean,
    onSeeShiftsNavigation: () -> Unit = {}
) {

    // Read once per composition so both optional sections below use the same readiness test.
    val loading = uiData.isLoading
    val empty = uiData.isEmpty
    val unavailable = uiData.isUnavailable

    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.large),
        modifier = Modifier.padding(top = LocalSpacing.current.large)
    ) {

        HoursCard(uiData = uiData, onClick = onClick)

        // The summary card is hidden for the languages listed in NoSpaceLanguages.
        if (Locale.current.language !in NoSpaceLanguages && !loading && !empty && !unavailable) {

            // For example, data that has loaded under a language in NoSpaceLanguages still shows
            // only HoursCard and, if enabled, the see-shifts section.
            YourHoursSummaryCard(uiData = uiData)

        }

        // The explainer text belongs to this branch, so turning the link off also hides the
        // explainer.
        if (showSeeShiftsLink && !loading && !empty && !unavailable) {
            OrbitButton(
                text = stringResource(R.string.YourHours_SeeShifts),
                type = OrbitButtonType.Secondary,
                width = OrbitButtonWidth.FILL_MAX_WIDTH,
                icon = IconType.IconResource(R.drawable.arrow_right_full),
                onClick = onSeeShiftsNavigation,
                modifier = Modifier.withTestTag("hoursAndPay_seeShiftsButton")
            )
            // This top padding adds to the Column's spacedBy(large), so the gap above the
            // explainer is twice the large spacing.
            Text(
                text = stringResource(R.string.Hours_Explainer),
                modifier = Modifier.padding(top = LocalSpacing.current.large),
                color = LocalOrbitColor.current.secondary,
                style = LocalOrbitTypography.current.caption
            )
        }
    }
}

@Composable
fun HoursCard(uiData: HoursAndPayViewState.TabData.Hours, onClick: () -> Unit) {
    // Tapping anywhere on the card calls onClick, including while the figures are still loading.
    Card(
        onClick = onClick,
        shape = RoundedCornerShape(24.dp),
        border = BorderStroke(1.dp, LocalOrbitColor.current.border)
    ) {
        // HoursDetails emits its children without a container of its own, so they stack only
        // because Card lays out its content as a column.
        HoursDetails(uiData = uiData)
    }
}

@Composable
fun HoursDetails(
    uiData: HoursAndPayViewState.TabData.Hours
) {
    val loading = uiData.isLoading
    val estimationNote = uiData.estimateNote

    // Only the total uses a separate shimmer Box while loading. The other figures keep their Text
    // and pass loading to placeholder with fixed sizes.
    if (loading) {
        Box(
            modifier = Modifier
                .width(ShimmerWideWidth)
                .height(ShimmerLineHeight)
                .shimmerBackground(shape = ShimmerCardShape)

        )
    } else {
        Text(
            text = uiData.totalHours.asString(),
            color = LocalOrbitColor.current.primary,
            style = LocalOrbitTypography.current.total,
            modifier = Modifier.testTag("hoursAndPay_total")
        )
    }

    // If estimateNote is "x", this reads as the Hours_TotalEstimate string followed by " (x)". A
    // blank or whitespace-only note drops the parentheses. The label is shown while loading too.
    Text(
        text = if (estimationNote.isNotBlank()) {
            "${stringResource(R.string.Hours_TotalEstimate)} ($estimationNote)"
        } else {
            stringResource(R.string.Hours_TotalEstimate)
        },
        color = LocalOrbitColor.current.primary,
        style = LocalOrbitTypography.current.label
    )

    Row(
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.small),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.testTag("hoursAndPay_paidBreaksNote")
    ) {
        // The icon is decorative (null description), so the text beside it carries the meaning for
        // screen readers.
        Icon(
            painter = painterResource(R.drawable.circle_alert_filled),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = LocalOrbitColor.current.secondary
        )

        Text(
            text = stringResource(R.string.Hours_IncludesPaidBreaks),
            color = LocalOrbitColor.current.secondary,
            style = LocalOrbitTypography.current.caption,
        )
    }

    HorizontalDivider(
        modifier = Modifier.padding(vertical = LocalSpacing.current.large),
    )

    Row(
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("hoursAndPay_comparison")
    ) {
        // Both columns take weight 1, so they split the row width evenly after the 24dp gap.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = uiData.previousHours.asString(),
                modifier = Modifier.placeholder(loading, ShimmerCardShape, 133.dp, 28.dp),
                color = LocalOrbitColor.current.primary,
                style = LocalOrbitTypography.current.value
            )

            Text(
                text = stringResource(R.string.Hours_PreviousPeriod),
                modifier = Modifier.padding(top = LocalSpacing.current.small),
                color = LocalOrbitColor.current.primary,
                style = LocalOrbitTypography.current.label
            )

            // The period caption is left out entirely when blank, so the column is shorter than
            // when it is present.
            if (uiData.cntPreviousPeriod.isNotBlank()) {
                Text(
                    text = uiData.cntPreviousPeriod,
                    color = LocalOrbitColor.current.secondary,
                    style = LocalOrbitTypography.current.caption
                )
            }
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f)
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight with fill = false lets a long difference shrink so the arrow keeps its
                // place. A short one stays at its natural width, with the arrow right after it.
                Text(
                    text = uiData.difference.asString(),
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .placeholder(loading, ShimmerCardShape, 96.dp, 28.dp),
                    color = LocalOrbitColor.current.primary,
                    style = LocalOrbitTypography.current.value
                )
                // The arrow needs showDifferenceArrow and a finished load. Its direction depends
                // only on isDifferencePositive, so a zero difference with the arrow enabled shows
                // a down arrow.
                if (uiData.showDifferenceArrow && !loading) {
                    Icon(
                        painter = painterResource(
                            if (uiData.isDifferencePositive) R.drawable.arrow_up else R.drawable.arrow_down
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = LocalSpacing.current.medium)
                            .size(24.dp)
                    )
                }
            }
            Text(
                text = stringResource(R.string.Hours_Difference),
                modifier = Modifier.padding(top = LocalSpacing.current.small),
                color = LocalOrbitColor.current.primary,
                style = LocalOrbitTypography.current.label
            )
        }
    }

    HorizontalDivider(
        modifier = Modifier.padding(vertical = LocalSpacing.current.large),
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.testTag("hoursAndPay_approved")
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = uiData.approvedHours.asString(),
                modifier = Modifier.placeholder(loading, ShimmerCardShape, 133.dp, 28.dp),
                color = LocalOrbitColor.current.primary,
                style = LocalOrbitTypography.current.value
            )
            // The check icon is hidden while loading, so only the placeholder is visible in this
            // row.
            if (!loading) {
                Icon(
                    painter = painterResource(R.drawable.check_circle),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = LocalOrbitColor.current.success
                )
            }
        }
        Text(
            text = stringResource(R.string.Hours_ApprovedByManager),
            color = LocalOrbitColor.current.primary,
            style = LocalOrbitTypography.current.label
        )
    }
}

/**
 * Same layout and test tag as FullScreenErrorState, but without messageRes, so FullScreenError
 * falls back to its own default message.
 */
@Composable
fun HoursAndPayOverlay(onRetryClick: () -> Unit) {
    FullScreenError(
        modifier = Modifier
            .padding(vertical = LocalSpacing.current.screen)
            .testTag("hoursAndPay_errorState"),
        onRetry = onRetryClick,
        imageSize = Size(64, 64),
    )
}
