package planday.feature_shift_requests.pending_approval.viewmodel

import com.dorvofen.ui.base.BaseViewModel

/**
 * Adds no members; all behaviour comes from BaseViewModel over PendingYourApprovalViewData.
 */
class PendingYourApprovalViewModel : BaseViewModel<PendingYourApprovalViewData>()
