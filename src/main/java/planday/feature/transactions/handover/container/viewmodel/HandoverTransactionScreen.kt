/*
 * Lists the two handover pages, and position is the page index sent in NavigateToPage.
 */
package planday.feature.transactions.handover.container.viewmodel

enum class HandoverTransactionScreen(val position: Int) {
    HANDOVER_COLLEAGUE_LIST(position = 0),
    HANDOVER_OVERVIEW(position = 1),
}
