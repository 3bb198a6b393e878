/*
 * Shows one timesheet entry as a card whose sections are all driven by a TimesheetItemViewState,
 * and animates the card away once the state marks it hidden. Hiding happens in two steps: the exit
 * animation collapses the card, then a timed effect reports the item's id through onAnimationDone
 * so the caller learns when the collapse has finished.
 */
package planday.feature.timesheetapproval.view.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetItemViewState
import java.util.UUID

@Composable
fun TimesheetItem(
    viewState: TimesheetItemViewState,
    onClickListener: () -> Unit,
    onApproveButtonClicked: () -> Unit,
    onAnimationDone: (UUID) -> Unit
) {
    val contentState = remember { mutableStateOf(0) }
    // The exit shrinkVertically waits 850ms and then collapses over 350ms, 1200ms in total.
    AnimatedVisibility(
        visible = viewState.isItemVisible,
        exit = shrinkVertically(
            animationSpec = tween(durationMillis = 350, delayMillis = 850),
        )
    ) {
        Column(modifier = Modifier.padding(bottom = 4.dp)) {
            Card {
                TimesheetInfoBlock(
                    startDate = viewState.date,
                    shiftCount = viewState.shiftCount,
                    employeeName = viewState.employeeName,
                    employeeInitials = viewState.employeeInitials,
                    imageUrl = viewState.imageUrl
                )
                OptionalPaidShift(
                    isOptionalPaidShift = viewState.isOptionalPaidShift,
                    imageUrl = viewState.imageUrl,
                    paidShiftUserName = viewState.optionalPaidShiftText,
                )
                // The warnings flag passed here is derived from the list itself, while the
                // sections below read the separate hasWarnings field.
                NormalShiftInformation(
                    isPaidNormalShift = viewState.isPaidNormalShift,
                    paidNormalShiftData = viewState.normalPaidShiftData,
                    hasValidationWarnings = viewState.validationWarnings.isNotEmpty(),
                    normalShiftData = viewState.normalShiftData,
                    timesheetItemClickListener = onClickListener
                )
                ValidationWarnings(
                    warnings = viewState.validationWarnings,
                    showDivider = viewState.hasWarnings
                )
                NoteInformation(
                    hasNotes = viewState.hasNotes,
                    hasWarnings = viewState.hasWarnings,
                    hasBorder = viewState.hasBorder
                )
                // The approve button is only shown for items not yet approved.
                if (viewState.isApproved.not()) {
                    ApprovalButton(
                        onApproveButtonClicked = onApproveButtonClicked
                    )
                }
            }
        }
    }
    if (viewState.isItemVisible.not()) {
        // The key true starts the effect once, when this branch enters composition, and
        // recomposition does not restart it. If isItemVisible turns true again before 1200ms, the
        // branch leaves composition and the coroutine is cancelled, so no callback fires. The
        // viewState read inside is the one captured at launch.
        LaunchedEffect(true) {
            // Matches the exit animation's delay plus duration before reporting completion
            delay(1200)
            onAnimationDone(viewState.id)
        }
    }
}
