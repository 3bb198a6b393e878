package planday.feature.transactions.handover.container.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import planday.feature.transactions.handover.container.viewmodel.HandoverTransactionScreen
import planday.feature.transactions.handover.container.viewmodel.HandoverTransactionViewState

/**
 * This is a full-width bar lifted by an 8dp shadow. The when maps each screen to a pager index, so
 * a new HandoverTransactionScreen value will not compile until it gets one.
 */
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
