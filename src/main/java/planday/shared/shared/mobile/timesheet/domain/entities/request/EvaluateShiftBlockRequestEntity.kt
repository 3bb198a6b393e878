/*
 * Bundles one department and one employee group with mixed shift and break variants for
 * evaluation.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.request

data class EvaluateShiftBlockRequestEntity(
    val departmentId: Long,
    val employeeGroupId: Long,
    val shifts: List<BaseEvaluateShiftBodyRequestEntity>,
    val breaks: List<BaseEvaluateBreakBodyRequestEntity>
)
