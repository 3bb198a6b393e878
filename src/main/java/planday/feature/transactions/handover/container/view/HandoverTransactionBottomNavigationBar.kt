/*
 * Draws the handover flow's bottom bar: a full-width raised surface whose buttons depend on the
 * current step in the view state. The current screen is turned into a page index, and the content
 * compares that index with the colleague list's position to choose between showing only Next or
 * showing Back with the request action.
 */
package planday.feature.transactions.handover.container.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import planday.feature.transactions.handover.container.viewmodel.HandoverTransactionScreen
import planday.feature.transactions.handover.container.viewmodel.HandoverTransactionViewState
import planday.feature.transactions.shared.ActionButton
import planday.feature.transactions.shared.BackButton
import planday.feature.transactions.shared.NextButton
import planday.ui.components.theming.LocalSpacing
import com.dorvofen.ui.base.R

@Composable
internal fun HandoverTransactionBottomNavigationBar(
    viewState: HandoverTransactionViewState,
    onBackClicked: () -> Unit,
    onNextClicked: () -> Unit,
    onRequestActionPressed: () -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shadowElevation = 8.dp,
    ) {
        HandoverTransactionBarContent(
            // The overview page shows the request action, the colleague list only navigation
            pagerPosition = when (viewState.currentScreen) {
                HandoverTransactionScreen.HANDOVER_COLLEAGUE_LIST -> 0
                HandoverTransactionScreen.HANDOVER_OVERVIEW -> 1
            },
            viewState = viewState,
            onNextClicked = onNextClicked,
            onBackClicked = onBackClicked,
            onRequestActionClicked = onRequestActionPressed,
        )
    }
}

/**
 * The buttons for the current page: Next on the colleague list (enabled once a colleague is
 * picked), Back and the request button on the overview. The request button shows progress while
 * the handover is being sent.
 */
@Composable
internal fun HandoverTransactionBarContent(
    pagerPosition: Int,
    viewState: HandoverTransactionViewState,
    onNextClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onRequestActionClicked: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalSpacing.current.xs, vertical = LocalSpacing.current.xxs)
    ) {
        // Any index other than the colleague list's position falls into the else branch. Only an
        // exact match shows the Next button alone.
        if (pagerPosition == HandoverTransactionScreen.HANDOVER_COLLEAGUE_LIST.position) {
            NextButton(Modifier.align(Alignment.CenterEnd), viewState.isColleagueListNextEnabled, onNextClicked)
        } else {
            BackButton(Modifier.align(Alignment.CenterStart), onBackClicked)
            // The enabled and loading flags come straight from the view state. While isLoading is
            // true the button shows progress; whether it still accepts taps depends on
            // ActionButton.
            ActionButton(
                Modifier.align(Alignment.CenterEnd),
                viewState.isRequestHandoverButtonEnabled,
                viewState.isLoading,
                stringResource(R.string.Schedule_ShiftHandover_RequestHandoverButtonLabel),
                onRequestActionClicked,
            )
        }
    }
}
