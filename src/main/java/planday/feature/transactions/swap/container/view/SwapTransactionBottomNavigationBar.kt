/*
 * Draws the bottom bar of the swap flow, a full-width elevated surface whose buttons depend on
 * which step the view state names. The outer function only adds the surface, and the content
 * function picks the buttons for that step. Enabled and loading states come only from view-state
 * flags, and the callbacks are passed through unchanged, so neither function keeps state of its
 * own.
 */
package planday.feature.transactions.swap.container.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import planday.feature.feature_transactions.R
import planday.feature.transactions.shared.ActionButton
import planday.feature.transactions.shared.BackButton
import planday.feature.transactions.shared.NextButton
import planday.feature.transactions.swap.container.viewmodel.SwapTransactionScreen
import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewState
import planday.ui.components.theming.LocalSpacing

/**
 * Wraps the bar content in a full-width surface with an 8dp shadow. Its parameters list back
 * before next, but they are forwarded by name, so the order difference cannot swap the two
 * callbacks.
 */
@Composable
fun swapTransactionBottomNavigationBar(
    viewState: SwapTransactionViewState,
    onBackClicked: () -> Unit,
    onNextClicked: () -> Unit,
    onRequestActionPressed: () -> Unit
) {
    Surface(Modifier.fillMaxWidth(), shadowElevation = 8.dp) {
        SwapTransactionBottomBarContent(
            viewState = viewState,
            onNextClicked = onNextClicked,
            onBackClicked = onBackClicked,
            onRequestActionPressed = onRequestActionPressed
        )
    }
}

/**
 * The buttons for the current step: Next on the colleague list, Back and Next on the shift list,
 * Back and the request button on the overview. Each step's flag decides whether its forward button
 * is enabled.
 */
@Composable
fun SwapTransactionBottomBarContent(
    viewState: SwapTransactionViewState,
    onNextClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onRequestActionPressed: () -> Unit
) {
    // A single Box lets two buttons share one row: one is aligned to CenterStart and the other to
    // CenterEnd. The padding comes from the theme's LocalSpacing, so it follows the theme rather
    // than fixed dp values.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalSpacing.current.xs, vertical = LocalSpacing.current.xxs)
    ) {
        when (viewState.currentScreen) {
            // The first step has no Back button, so this bar offers only Next there.
            SwapTransactionScreen.SWAP_COLLEAGUE_LIST -> {
                NextButton(Modifier.align(Alignment.CenterEnd), viewState.isColleagueListNextEnabled, onNextClicked)
            }
            SwapTransactionScreen.SWAP_SHIFT_LIST -> {
                BackButton(Modifier.align(Alignment.CenterStart), onBackClicked)
                NextButton(Modifier.align(Alignment.CenterEnd), viewState.isShiftListNextEnabled, onNextClicked)
            }
            SwapTransactionScreen.SWAP_OVERVIEW -> {
                BackButton(Modifier.align(Alignment.CenterStart), onBackClicked)
                // Only this button also receives isNavigationBarLoading; the Next and Back buttons
                // take no loading flag. Its label comes from a string resource rather than a fixed
                // text.
                ActionButton(
                    Modifier.align(Alignment.CenterEnd),
                    viewState.isOverviewActionEnabled,
                    viewState.isNavigationBarLoading,
                    stringResource(R.string.Schedule_ShiftSwap_RequestSwapButtonLabel),
                    onRequestActionPressed
                )
            }
        }
    }
}
