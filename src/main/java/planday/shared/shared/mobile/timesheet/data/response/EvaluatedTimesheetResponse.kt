/*
 * Wraps an optional shift block with the timesheet's approval and add-block flags.
 */
package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.serialization.Serializable

@Serializable
data class EvaluatedTimesheetResponse(
    val shiftBlock: EvaluatedShiftBlockResponse?,
    val isApprovable: Boolean,
    val canAddShiftBlocks: Boolean
)
