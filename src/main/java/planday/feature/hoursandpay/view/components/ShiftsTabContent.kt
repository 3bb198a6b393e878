/*
 * Chooses what the Shifts tab shows. If the tab data reports an error, it shows a full-screen
 * error with a retry action. Otherwise it shows the scheduled summary card, the shifts list card
 * and an explanatory caption. The retry, show-more and shift-click callbacks pass straight through
 * to the composables that use them.
 */
package planday.feature.hoursandpay.view.components

import android.util.Size

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.dorvofen.ui.compose.FullScreenError

import planday.feature.hoursandpay.R
import planday.feature.hoursandpay.viewmodel.HoursAndPayViewState
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalOrbitTypography
import planday.util.extensions.extensions.testId

/**
 * Passes an explicit unknown-error title, while ErrorState below leaves titleId to
 * FullScreenError's default. Both use the same test id, so tests cannot tell the two screens apart
 * by id.
 */
@Composable
internal fun UnknownErrorState(onRetry: () -> Unit) {
    FullScreenError(
        modifier = Modifier
            .padding(vertical = LocalSpacing.current.spacingLarge)
            .testId("hoursAndPay_errorState"),
        titleId = R.string.CommonTerms_UnknownError,
        imageSize = Size(64, 64),
        onRetry = onRetry,
    )
}

@Composable
internal fun ErrorState(onRetry: () -> Unit) {
    FullScreenError(
        modifier = Modifier
            .padding(vertical = LocalSpacing.current.spacingLarge)
            .testId("hoursAndPay_errorState"),
        onRetry = onRetry,
        imageSize = Size(64, 64),
    )
}

@Composable
internal fun ShiftsTabContent(
    shifts: HoursAndPayViewState.TabData.Shifts,
    onRetry: () -> Unit,
    onShowMore: () -> Unit,
    onShiftClick: (String) -> Unit,
) {
    // hasUnknownError is checked before hasError, so when both are true the unknown-error screen
    // is shown.
    when {
        shifts.hasUnknownError -> UnknownErrorState(onRetry)
        shifts.hasError -> ErrorState(onRetry)
        else -> Column(
            modifier = Modifier.padding(top = LocalSpacing.current.spacingMedium),
            verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.spacingMedium),
            horizontalAlignment = Alignment.Start,
        ) {
            ScheduledShiftsCard(shifts)
            YourShiftsCard(shifts, onShowMore, onShiftClick)
            Text(
                text = stringResource(R.string.Hours_Explainer),
                color = LocalOrbitColor.current.secondaryText,
                style = LocalOrbitTypography.current.captionStyle,
            )
        }
    }
}
