/*
 * Shows one absence request in a card. When the view state marks the request as not visible, the
 * card shrinks away and the request id is then reported through onAnimationDone. The timing of
 * that report is tied to the delay and duration of the exit animation, so the two must change
 * together.
 */
package planday.features.absencerequests.view.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import kotlinx.coroutines.delay
import planday.features.absencerequests.viewmodel.viewstate.AbsenceRequestViewState

@Composable
fun AbsenceRequestCard(
    viewState: AbsenceRequestViewState,
    onApproveClicked: (Long) -> Unit,
    onRejectClicked: (Long) -> Unit,
    onExpectedBalanceAfterClicked: (Long) -> Unit,
    onAmountClicked: (Long) -> Unit,
    onAnimationDone: (Long) -> Unit,
) {
    // This is remembered while the card stays in composition and starts at 0. It is handed to the
    // content, which can read and write it across recompositions.
    val previousContent = remember { mutableStateOf(0) }

    AnimatedVisibility(
        visible = viewState.isItemVisible,
        exit = shrinkVertically(animationSpec = tween(durationMillis = 350, delayMillis = 850)),
    ) {
        BaseCard {
            SingleAbsenceRequestContent(
                viewState = viewState,
                previousContent = previousContent,
                onApproveClicked = onApproveClicked,
                onRejectClicked = onRejectClicked,
                onExpectedBalanceAfterClicked = onExpectedBalanceAfterClicked,
                onAmountClicked = onAmountClicked,
            )
        }
    }

    if (!viewState.isItemVisible) {
        // The constant key starts the effect once, when this branch enters composition. If
        // isItemVisible turns true again before the delay ends, the effect leaves composition and
        // is cancelled, so onAnimationDone is not called.
        LaunchedEffect(true) {
            // Waits until the exit animation (850 ms delay + 350 ms) has finished
            delay(1200)
            onAnimationDone(viewState.id)
        }
    }
}
