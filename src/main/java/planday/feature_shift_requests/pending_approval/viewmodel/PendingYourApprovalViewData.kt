/*
 * Holds the index of the tab the pending-approval screen shows.
 */
package planday.feature_shift_requests.pending_approval.viewmodel

data class PendingYourApprovalViewData(
    val selectedTab: Int,
)
