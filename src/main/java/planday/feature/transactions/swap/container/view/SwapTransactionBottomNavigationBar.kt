package planday.feature.transactions.swap.container.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewState

/**
 * Wraps the bottom bar content in a full-width surface; every callback is passed through
 * unchanged.
 */
@Composable
fun swapTransactionBottomNavigationBar(
    viewState: SwapTransactionViewState,
    onBackClicked: () -> Unit,
    onNextClicked: () -> Unit,
    onRequestActionPressed: () -> Unit
) {
    // The 8.dp shadow lifts the bar visually above the scrolling content behind it.
    Surface(Modifier.fillMaxWidth(), shadowElevation = 8.dp) {
        SwapTransactionBottomBarContent(
            viewState = viewState,
            onNextClicked = onNextClicked,
            onBackClicked = onBackClicked,
            onRequestActionPressed = onRequestActionPressed
        )
    }
}
