/*
 * Names the three swap steps and the fixed pager page index of each.
 */
package planday.feature.transactions.swap.container.viewmodel

enum class SwapTransactionScreen(val position: Int) {
    SWAP_COLLEAGUE_LIST(0),
    SWAP_SHIFT_LIST(1),
    SWAP_OVERVIEW(2)
}
