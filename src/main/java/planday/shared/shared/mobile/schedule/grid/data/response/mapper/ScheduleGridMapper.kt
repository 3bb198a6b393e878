/*
 * Turns schedule grid response DTOs into domain entities through three extension functions. Each
 * builds its result in one expression from the receiver alone, so they share no state and can be
 * called in any order. Nested DTOs are rebuilt as their domain counterparts field by field.
 * Nullable nested objects stay null instead of getting defaults, while payroll cost and shift
 * actions are read directly.
 */
package planday.shared.shared.mobile.schedule.grid.data.response.mapper

import planday.shared.shared.mobile.schedule.grid.data.response.SchedulePayrollDto
import planday.shared.shared.mobile.schedule.grid.data.response.SchedulePermissionsDto
import planday.shared.shared.mobile.schedule.grid.data.response.ScheduleShiftDto
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridCost
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridEmployeeRef
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridGroupRef
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridPayroll
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridPermissions
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridPositionRef
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridPunchClock
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridShift
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridShiftActions
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridShiftDepartment
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridShiftRequests
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridShiftType
import planday.shared.shared.mobile.schedule.grid.domain.entity.ShiftSignal

/**
 * Converts no units: hours stay in seconds, and the cost's amount and currency code are copied
 * into a new ScheduleGridCost.
 */
internal fun SchedulePayrollDto.toScheduleGridPayroll(): ScheduleGridPayroll = ScheduleGridPayroll(
    totalHoursInSeconds = totalHoursInSeconds,
    totalCost = ScheduleGridCost(amount = totalCost.amount, currencyCode = totalCost.currencyCode),
)

/**
 * Copies every permission flag one to one under the same name, so a flag added to both types must
 * also be passed here.
 */
internal fun SchedulePermissionsDto.toScheduleGridPermissions(): ScheduleGridPermissions =
    ScheduleGridPermissions(
        canSendSms = canSendSms,
        canEditShift = canEditShift,
        canViewNotes = canViewNotes,
        canEditNotes = canEditNotes,
        canCreateShift = canCreateShift,
        canSendMessage = canSendMessage,
        canViewAbsence = canViewAbsence,
        canPublishShift = canPublishShift,
        canViewPayrollCost = canViewPayrollCost,
        canViewAvailability = canViewAvailability,
    )

/**
 * Each wire signal is compared with the wire field of every ShiftSignal entry. Values with no
 * match are dropped, and if two entries share a wire value, the first declared one wins. Example:
 * [known1, unknown, known2] yields two signals in their original order.
 */
internal fun ScheduleShiftDto.toScheduleGridShift(): ScheduleGridShift = ScheduleGridShift(
    id = id,
    isOpen = isOpen,
    isDraft = isDraft,
    endTime = endTime,
    startTime = startTime,
    paidDurationInSeconds = paidDurationInSeconds,
    isSalaryLocked = isSalaryLocked,
    signals = signals.mapNotNull { wire -> ShiftSignal.entries.firstOrNull { it.wire == wire } },
    group = group?.let { ScheduleGridGroupRef(id = it.id, name = it.name) },
    isApprovedForPayroll = isApprovedForPayroll,
    shiftType = shiftType?.let {
        ScheduleGridShiftType(id = it.id, name = it.name, color = it.color)
    },
    position = position?.let {
        ScheduleGridPositionRef(id = it.id, name = it.name, color = it.color)
    },
    employee = employee?.let {
        // The DTO's fullName is exposed as displayName, while id, initials and avatar URL pass
        // through unchanged.
        ScheduleGridEmployeeRef(
            displayName = it.fullName,
            id = it.id,
            initials = it.initials,
            avatarUrl = it.avatarUrl,
        )
    },
    punchClock = punchClock?.let {
        ScheduleGridPunchClock(
            startTime = it.startTime,
            endTime = it.endTime,
        )
    },
    requests = requests?.let {
        // count is renamed requestCount, and a missing requests object yields null rather than a
        // zero count.
        ScheduleGridShiftRequests(
            requestCount = it.count,
            includesCurrentUser = it.includesCurrentUser,
        )
    },
    shiftActions = ScheduleGridShiftActions(
        canEdit = shiftActions.canEdit,
        canDelete = shiftActions.canDelete,
        canCopy = shiftActions.canCopy,
        canMove = shiftActions.canMove,
    ),
    department = department?.let { ScheduleGridShiftDepartment(id = it.id, name = it.name) },
)
