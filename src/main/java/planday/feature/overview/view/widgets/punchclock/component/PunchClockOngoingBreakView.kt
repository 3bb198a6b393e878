/*
 * Builds the panel shown while a break is running: a label, the elapsed time in large type, the
 * total time, and then the alert area. The three permission and Wi-Fi callbacks are passed
 * straight through to PunchClockAlertStateView. The end-break button is handed to that view as its
 * none-state content, so that view decides when the button appears in place of an alert.
 */
package planday.feature.overview.view.widgets.punchclock.component

import androidx.compose.foundation.layout.Arrangement
import planday.ui.components.buttons.OrbitButton
import planday.ui.components.orbit.OrbitButtonType
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import planday.feature.overview.R
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockAlertState
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypographySpecification

@Composable
internal fun PunchClockOngoingBreakView(
    elapsedTime: String,
    totalTime: String,
    alertState: PunchClockAlertState,
    onTurnOnWifiTapped: () -> Unit,
    onTurnOnLocationTapped: () -> Unit,
    onTurnOnPreciseLocationTapped: () -> Unit,
    onEndBreak: () -> Unit,
) {
    // Padding comes before fillMaxWidth, so the children fill the parent width minus the m spacing
    // on each side. spacedBy puts an xs gap between every pair of children.
    Column(
        modifier =
            Modifier
                .padding(
                    horizontal = LocalSpacing.current.m,
                    vertical = LocalSpacing.current.s,
                ).fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.xs),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A fixed, grey, single-line label that is ellipsized if a translation runs long.
        Text(
            text = stringResource(id = R.string.Punchclock_Breakstartedstate),
            color = colorResource(id = R.color.grey_50),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = LocalTypographySpecification.current.subtitleStrong,
        )
        // The elapsed time is shown exactly as the caller formatted it. This view does no timing
        // or formatting of its own.
        Text(
            text = elapsedTime,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = LocalTypographySpecification.current.headlineLarge,
        )
        // Same muted style as the label, so only the elapsed time stands out.
        Text(
            color = colorResource(id = R.color.grey_50),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            text = totalTime,
            style = LocalTypographySpecification.current.subtitleStrong,
        )
        // Together with the two spacedBy gaps around it, this opens roughly three xs of space
        // before the alert area.
        Spacer(modifier = Modifier.height(LocalSpacing.current.xs))
        // The end-break lambda is wired only into the button, so onEndBreak can fire only when
        // this view renders its none state.
        PunchClockAlertStateView(
            alertState = alertState,
            onTurnOnLocationTapped = onTurnOnLocationTapped,
            onTurnOnPreciseLocationTapped = onTurnOnPreciseLocationTapped,
            onTurnOnWifiTapped = onTurnOnWifiTapped,
            noneStateView = {
                OrbitButton(
                    label = stringResource(id = R.string.Punchclock_Endbreakbutton),
                    orbitButtonType = OrbitButtonType.Primary,
                    modifier = Modifier.fillMaxWidth(),
                    onButtonClick = onEndBreak,
                )
            },
        )
    }
}
