/*
 * Top-level evaluated timesheet, with its approval and creation flags.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.response

/**
 * shiftBlock may be null, while both flags are still set.
 */
data class EvaluatedTimesheetEntity(
    val shiftBlock: EvaluatedShiftBlockEntity?,
    val isApprovable: Boolean,
    val canAddShiftBlocks: Boolean,
)
