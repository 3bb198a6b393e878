/*
 * Wraps the ordered, mutable list of admin request rows for display.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.viewmodel

data class AdminRequestsViewData(
    val items: ArrayList<AdminRequestItemViewData>
)
