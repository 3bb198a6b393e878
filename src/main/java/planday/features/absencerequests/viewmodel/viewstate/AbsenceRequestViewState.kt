/*
 * Holds display-ready data for one absence request's detail view, with texts, expand flags and
 * per-account lists already formatted.
 */
package planday.features.absencerequests.viewmodel.viewstate

import com.dorvofen.ui.utils.PDStringBuilder

/**
 * Each showExpand flag decides whether an expander appears, and its isExpanded partner whether
 * that section is open; showCommentSection gates the comment text.
 */
data class AbsenceRequestViewState(
    val id: Long,
    val employeeName: String,
    val numberOfOverlappingShifts: Int,
    val accountName: String,
    val showNegativeBalanceWarning: Boolean,
    val periodInterval: String,
    val showCommentSection: Boolean,
    val comment: String,
    val showExpandExpectedBalanceAfter: Boolean,
    val isExpandedExpectedBalanceAfter: Boolean,
    val expectedBalancesAfter: List<RequestedAbsenceExpectedBalanceViewState>,
    val showExpandAmount: Boolean,
    val isExpandedAmount: Boolean,
    val totalAmount: PDStringBuilder,
    val amounts: List<RequestedAbsenceAccountViewState>,
    val requestedAccountsIds: List<String>,
    val isOverlayActive: Boolean,
    val isItemVisible: Boolean,
) {
    companion object
}
