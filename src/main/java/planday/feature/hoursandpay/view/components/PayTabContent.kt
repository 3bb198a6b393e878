/*
 * Renders the pay tab from a single Pay view state with Jetpack Compose, holding no state of its
 * own and passing every click callback straight through. PayTabContent chooses between a loading
 * spinner, a blocked message with two navigation buttons, and a total estimate with
 * previous-period and pay-difference figures above the same two buttons. PayExplainerCard wraps
 * card content in a bordered, rounded Card and adds either a learn-more link or an explainer note
 * below it. The two error composables show a full-screen error whose button calls the given retry
 * callback.
 */
package planday.feature.hoursandpay.view.components

import android.util.Size

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvofen.ui.compose.DefaultFullScreenError
import com.dorvofen.ui.compose.FullScreenError

import planday.feature.hoursandpay.R
import planday.feature.hoursandpay.viewmodel.HoursAndPayViewState
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.OrbitButton
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.theming.OrbitTheme
import planday.util.extensions.extensions.toCurrencyString

/**
 * Entry point for the tab body, which emits its children directly into whatever layout the caller
 * provides.
 */
@Composable
fun PayTabContent(
    pay: HoursAndPayViewState.TabData.Pay,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // Branch order sets priority: loading wins over everything, so a blocked state still shows the
    // spinner until loading ends, and blocked is checked before totals, so blocked pay never shows
    // amounts.
    when {
        pay.isLoading -> PayLoadingState()
        pay.isPayBlocked() -> PayBlockedContent(
            onPrimaryButtonClick = onPrimaryClick,
            onSecondaryButtonClick = onSecondaryClick,
        )
        else -> PayTotalContent(
            pay = pay,
            onPrimaryButtonClick = onPrimaryClick,
            onSecondaryButtonClick = onSecondaryClick,
        )
    }
}

@Composable
fun PayLoadingState() {
    // The 48dp box is larger than the 30dp spinner centred in it, which leaves space around the
    // indicator and keeps the box size fixed.
    Box(
        modifier = Modifier
            .padding(top = OrbitTheme.spacing.default)
            .size(48.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(30.dp),
            strokeWidth = 3.dp,
        )
    }
}

/**
 * Error view with an earnings-specific description; the retry callback is wired to its button.
 */
@Composable
fun PayErrorState(
    onRetryClick: () -> Unit,
) {
    // The 64 by 64 value is passed as an android.util.Size, not as dp.
    FullScreenError(
        descriptionRes = R.string.Earnings_ErrorState_Description,
        size = Size(64, 64),
        onButtonClick = onRetryClick,
        modifier = Modifier
            .padding(vertical = OrbitTheme.spacing.comfy),
    )
}

/**
 * Same layout and padding as PayErrorState but with the library's default error content instead of
 * an earnings description; internal, so callable only within this module.
 */
@Composable
internal fun PayErrorFallback(
    onRetryClick: () -> Unit,
) {
    DefaultFullScreenError(
        modifier = Modifier
            .padding(vertical = OrbitTheme.spacing.comfy),
        onButtonClick = onRetryClick,
        size = Size(64, 64),
    )
}

/**
 * Emits three sibling elements without a container of its own, so the caller's parent layout
 * decides how they are stacked.
 */
@Composable
fun PayBlockedContent(
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
) {
    Text(
        text = stringResource(R.string.PayTitle_Blocked_ForSalariedEmployees),
        modifier = Modifier
            .padding(top = OrbitTheme.spacing.default)
            .testTag("hoursAndPay_pay_blocked"),
        color = OrbitTheme.colors.onSurfaceEmphasisDefault,
        style = OrbitTheme.typography.bodyDefault,
    )
    // Same two buttons as PayTotalContent, but here the secondary button sits a default gap below
    // the primary rather than a small one.
    OrbitButton(
        modifier = Modifier
            .padding(top = OrbitTheme.spacing.comfy),
        text = stringResource(R.string.CommonTerms_OpenShiftPlural),
        buttonType = OrbitButtonType.Primary,
        onClick = onPrimaryButtonClick,
        buttonsWidth = OrbitButtonWidth.FILL_MAX_WIDTH,
        iconType = IconType.IconResource(R.drawable.arrow_right_full),
    )
    OrbitButton(
        modifier = Modifier
            .padding(top = OrbitTheme.spacing.default),
        text = stringResource(R.string.YourSchedule),
        buttonType = OrbitButtonType.Secondary,
        onClick = onSecondaryButtonClick,
        buttonsWidth = OrbitButtonWidth.FILL_MAX_WIDTH,
        iconType = IconType.IconResource(R.drawable.arrow_right_full),
    )
}

/**
 * Like PayBlockedContent, this emits siblings straight into the caller's layout: the total, its
 * labels, a divider, the comparison row and two buttons.
 */
@Composable
fun PayTotalContent(
    pay: HoursAndPayViewState.TabData.Pay,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
) {
    // The total estimate is formatted with the state's currency code, so the symbol and format
    // follow pay.currencyCode.
    Text(
        text = pay.totalEstimate.toCurrencyString(currencyCode = pay.currencyCode),
        modifier = Modifier
            .padding(top = OrbitTheme.spacing.default)
            .testTag("hoursAndPay_pay_total"),
        color = OrbitTheme.colors.onSurfaceEmphasisDefault,
        style = OrbitTheme.typography.displaySmall,
    )
    Text(
        text = stringResource(R.string.Earnings_TotalEstimate),
        color = OrbitTheme.colors.onSurfaceEmphasisDefault,
        style = OrbitTheme.typography.titleSmall,
    )
    Text(
        text = stringResource(R.string.Earnings_BeforeTaxes),
        color = OrbitTheme.colors.onSurfaceEmphasisMedium,
        style = OrbitTheme.typography.bodySmall,
    )
    HorizontalDivider(
        modifier = Modifier
            .padding(vertical = OrbitTheme.spacing.default),
    )
    // Comparison is treated as present when either value is non-zero, using exact double equality;
    // for example previousPeriodPay 0.0 with payDifference 120.0 gives true, so the difference and
    // arrow appear while the previous-period text still reads N/A.
    val hasComparisonData = pay.previousPeriodPay != 0.0 || pay.payDifference != 0.0
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Both columns use weight 1f, so the row is split evenly and long amounts shrink rather
        // than push the other column aside.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            // N/A here depends only on previousPeriodPay being exactly 0.0, not on
            // hasComparisonData; autoSize steps the font down from the titleDefault size to 8sp to
            // keep the amount on one line.
            Text(
                text = if (pay.previousPeriodPay == 0.0) "N/A" else pay.previousPeriodPay.toCurrencyString(currencyCode = pay.currencyCode),
                color = OrbitTheme.colors.onSurfaceEmphasisDefault,
                autoSize = TextAutoSize.StepBased(minFontSize = 8.sp, maxFontSize = OrbitTheme.typography.titleDefault.fontSize),
                style = OrbitTheme.typography.titleDefault,
                maxLines = 1,
            )
            Text(
                text = stringResource(R.string.Earnings_PreviousPeriod),
                modifier = Modifier.padding(top = OrbitTheme.spacing.extraExtraSmall),
                color = OrbitTheme.colors.onSurfaceEmphasisDefault,
                style = OrbitTheme.typography.titleSmall,
            )
        }
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = if (hasComparisonData) {
                        // A "+" prefix is added only when isPayDecreased is false; otherwise the
                        // prefix is empty and any minus sign in the formatted amount gets a space
                        // after it, so a formatted "-10.00" becomes " - 10.00" and a formatted
                        // "12.00" becomes "+ 12.00".
                        val prefix = if (pay.isPayDecreased) "" else "+"
                        "$prefix ${pay.payDifference.toCurrencyString(currencyCode = pay.currencyCode).replace("-", "- ")}"
                    } else {
                        "N/A"
                    },
                    modifier = Modifier.weight(1f),
                    color = OrbitTheme.colors.onSurfaceEmphasisDefault,
                    autoSize = TextAutoSize.StepBased(minFontSize = 8.sp, maxFontSize = OrbitTheme.typography.titleDefault.fontSize),
                    style = OrbitTheme.typography.titleDefault,
                    maxLines = 1,
                )
                // The arrow shows only with comparison data, and its direction comes from
                // isPayDecreased rather than from the sign of payDifference.
                if (hasComparisonData) {
                    // A null contentDescription makes the arrow decorative for accessibility; the
                    // sign in the text carries the meaning.
                    Icon(
                        painter = painterResource(
                            if (pay.isPayDecreased) R.drawable.arrow_down else R.drawable.arrow_up,
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = OrbitTheme.spacing.extraSmall),
                    )
                }
            }
            Text(
                text = stringResource(R.string.Earnings_PayDifference),
                modifier = Modifier.padding(top = OrbitTheme.spacing.extraExtraSmall),
                color = OrbitTheme.colors.onSurfaceEmphasisDefault,
                style = OrbitTheme.typography.titleSmall,
            )
        }
    }
    // Both buttons fill the width and share the right-arrow icon; only their type, label and
    // callback differ.
    OrbitButton(
        modifier = Modifier
            .padding(top = OrbitTheme.spacing.comfy),
        text = stringResource(R.string.CommonTerms_OpenShiftPlural),
        buttonType = OrbitButtonType.Primary,
        onClick = onPrimaryButtonClick,
        buttonsWidth = OrbitButtonWidth.FILL_MAX_WIDTH,
        iconType = IconType.IconResource(R.drawable.arrow_right_full),
    )
    OrbitButton(
        modifier = Modifier
            .padding(top = OrbitTheme.spacing.small),
        text = stringResource(R.string.YourSchedule),
        buttonType = OrbitButtonType.Secondary,
        onClick = onSecondaryButtonClick,
        buttonsWidth = OrbitButtonWidth.FILL_MAX_WIDTH,
        iconType = IconType.IconResource(R.drawable.arrow_right_full),
    )
}

/**
 * Bordered card around the pay content, followed by at most one line of supporting text chosen
 * from the pay state.
 */
@Composable
fun PayExplainerCard(
    pay: HoursAndPayViewState.TabData.Pay,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    onLearnMoreClick: () -> Unit,
    onExplainerClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(top = OrbitTheme.spacing.default),
    ) {
        // The 24dp corners and 1dp border come from fixed values, while the border colour comes
        // from the theme.
        Card(
            shape = RoundedCornerShape(24.dp),
            border = BorderStroke(1.dp, OrbitTheme.colors.surfaceBrandDividerSecondaryVariant),
        ) {
            PayExplainerCardContent(
                pay = pay,
                onExplainerClick = onExplainerClick,
                onSecondaryClick = onSecondaryButtonClick,
                onPrimaryClick = onPrimaryButtonClick,
            )
        }

        when {
            // Checked first, so the learn-more link appears for blocked pay even when the
            // explainer is hidden or dismissed.
            pay.isPayBlocked() -> {
                // The only clickable text here; it uses the interaction colour and calls
                // onLearnMoreClick.
                Text(
                    text = stringResource(R.string.Pay_Blocked_LearnMore),
                    modifier = Modifier
                        .padding(
                            start = OrbitTheme.spacing.default,
                            top = OrbitTheme.spacing.large,
                            end = OrbitTheme.spacing.default,
                        )
                        .clickable(onClick = onLearnMoreClick),
                    color = OrbitTheme.colors.interactionElementLowEmphasisDefault,
                    textAlign = TextAlign.Start,
                    style = OrbitTheme.typography.bodySmall,
                )
            }
            // Either flag suppresses the explainer, leaving nothing below the card.
            pay.isExplainerHidden || pay.isExplainerDismissed -> Unit
            else -> {
                // The explainer note is plain, non-clickable text in the lowest-emphasis colour,
                // with a smaller top gap than the learn-more link.
                Text(
                    text = stringResource(R.string.Earnings_Explainer),
                    modifier = Modifier
                        .padding(
                            start = OrbitTheme.spacing.default,
                            top = OrbitTheme.spacing.small,
                            end = OrbitTheme.spacing.default,
                        ),
                    color = OrbitTheme.colors.onSurfaceEmphasisMin,
                    style = OrbitTheme.typography.bodySmall,
                )
            }
        }
    }
}
