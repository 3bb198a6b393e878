/*
 * Bundles the shifts and breaks of one department and employee group into a single evaluation
 * request body.
 */
package planday.shared.shared.mobile.timesheet.data.request

import kotlinx.serialization.Serializable

@Serializable
data class EvaluateShiftBlockRequest(
    val departmentId: Long,
    val employeeGroupId: Long,
    val shifts: List<BaseEvaluateShiftBodyRequest>,
    val breaks: List<BaseEvaluateBreakBodyRequest>
)
