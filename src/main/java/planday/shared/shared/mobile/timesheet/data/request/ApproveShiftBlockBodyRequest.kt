/*
 * Request body approving a block of shifts and breaks for one department and employee group.
 */
package planday.shared.shared.mobile.timesheet.data.request

import kotlinx.serialization.Serializable

@Serializable
data class ApproveShiftBlockBodyRequest(
    val departmentId: Long,
    val employeeGroupId: Long,
    val shifts: List<BaseApproveShiftBodyRequest>,
    val breaks: List<BaseApproveBreakBodyRequest>
)
