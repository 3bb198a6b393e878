/*
 * Holds one shift as an immutable value: data class equality compares every field, including the
 * signals list and nested references, so two shifts with the same id but changed details are
 * unequal.
 */
package planday.shared.shared.mobile.schedule.grid.domain.entity

import kotlinx.datetime.LocalTime

/**
 * isPending defaults to false, so callers may omit it.
 */
data class ScheduleGridShift(
    val id: Long,
    val isOpen: Boolean,
    val isDraft: Boolean,
    val endTime: LocalTime?,
    val startTime: LocalTime?,
    val paidDurationInSeconds: Long,
    val isSalaryLocked: Boolean,
    val signals: List<ShiftSignal>,
    val group: ScheduleGridGroupRef?,
    val isApprovedForPayroll: Boolean,
    val shiftType: ScheduleGridShiftType?,
    val position: ScheduleGridPositionRef?,
    val employee: ScheduleGridEmployeeRef?,
    val punchClock: ScheduleGridPunchClock?,
    val requests: ScheduleGridShiftRequests?,
    val shiftActions: ScheduleGridShiftActions,
    val department: ScheduleGridShiftDepartment?,
    val isPending: Boolean = false,
)
