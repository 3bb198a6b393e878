/*
 * A no-argument callable that passes a bottom-navigation back click straight on to the view
 * model's handler.
 */
package planday.feature.transactions.swap.container.view

import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewModel

internal class BottomNavigationBackClicked(private val receiver: SwapTransactionViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onBottomNavigationBackClicked()
    }
}
