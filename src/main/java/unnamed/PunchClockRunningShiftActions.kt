package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockWidgetViewState
import planday.ui.components.buttons.LabeledButton
import planday.ui.components.buttons.LabeledButtonType
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import java.util.Locale

/**
 * The running shift's buttons: start break (only when the shift allows breaks) and end shift,
 * side by side. Moved out of ScreenContentLambda (its case 4).
 */
class PunchClockRunningShiftActions(
    val punchClockState: PunchClockWidgetViewState,
    val onStartBreakButtonClicked: () -> Unit,
    val onEndShiftButtonClicked: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The gap between the two buttons is the theme's medium spacing.
        Row(
            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium),
            verticalAlignment = Alignment.Top,
        ) {
            // Start-break is emitted only when breaks are allowed. End shift is emitted
            // either way.
            if (punchClockState.currentShift?.isBreaksAllowed == true) {
                Box(modifier = Modifier.weight(1.0f, true), contentAlignment = Alignment.TopStart) {
                    // Both buttons take punchClockState.isLoading as their loading flag.
                    LabeledButton(
                        label = stringResource(planday.feature.overview.R.string.Kiosk_StartBreakBtn)
                            .uppercase(Locale.ROOT),
                        labeledButtonType = LabeledButtonType.OutlinedButton(false),
                        onButtonClick = onStartBreakButtonClicked,
                        loading = punchClockState.isLoading,
                        width = OrbitButtonWidth.FILL_MAX_WIDTH,
                    )
                }
            }
            Box(modifier = Modifier.weight(1.0f, true), contentAlignment = Alignment.TopStart) {
                val endShiftLabel = stringResource(planday.feature.overview.R.string.EndShift)
                    .uppercase(Locale.ROOT)
                val isLoading = punchClockState.isLoading
                // End shift is a contained button in the theme's error color. Start break
                // is an outlined button.
                val endShiftButton = LabeledButtonType.ContainedButton(LocalOrbitColor.current.error)
                // Only the end-shift callback is wrapped and remembered; it is rebuilt when
                // onEndShiftButtonClicked changes.
                val onEndShiftClick = remember(onEndShiftButtonClicked) { { onEndShiftButtonClicked() } }
                LabeledButton(
                    label = endShiftLabel,
                    labeledButtonType = endShiftButton,
                    onButtonClick = onEndShiftClick,
                    loading = isLoading,
                    width = OrbitButtonWidth.FILL_MAX_WIDTH,
                )
            }
        }
    }
}
