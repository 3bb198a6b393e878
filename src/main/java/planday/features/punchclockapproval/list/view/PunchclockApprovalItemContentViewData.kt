/*
 * Holds everything one approval row displays: the raw entry passed back in callbacks, the shared
 * formatted values, and the row-specific strings.
 */
package planday.features.punchclockapproval.list.view

import com.dorvofen.ui.utils.PDStringBuilder
import planday.features.punchclockapproval.PunchClockApprovalsSharedViewData
import planday.repository.approveshifts.network.model.PunchClockApprovalAwaitingData

/**
 * Because this is a data class, equality and hashCode include the two var flags, so changing them
 * alters how instances compare.
 */
data class PunchclockApprovalItemContentViewData(
    val original: PunchClockApprovalAwaitingData,
    val shared: PunchClockApprovalsSharedViewData,
    val departmentAndGroupName: String,
    val approvedStartTime: String,
    val approvedEndTime: String,
    val breakText: PDStringBuilder,
    val note: String,
    var loadingApproval: Boolean = false,
    var approveSuccess: Boolean = false
) : PunchclockApprovalItemViewData() {

    companion object
}
