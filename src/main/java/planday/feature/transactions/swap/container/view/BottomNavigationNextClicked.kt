/*
 * A no-argument callable that passes a bottom-navigation next click straight on to the view
 * model's handler.
 */
package planday.feature.transactions.swap.container.view

import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewModel

internal class BottomNavigationNextClicked(private val receiver: SwapTransactionViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onBottomNavigationNextClicked()
    }
}
