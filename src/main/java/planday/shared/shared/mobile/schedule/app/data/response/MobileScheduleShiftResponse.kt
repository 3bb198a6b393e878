/*
 * Describes one schedule shift as a serializable response and turns it into a flat domain entity.
 * Nested department, employee, group, position, shift type, breaks and punch clock data are copied
 * into single fields. A missing optional section leaves its fields null instead of failing.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleBreakType
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleManualBreakEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleModifiedAutomaticBreakEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleShiftEntity
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Fields with defaults may be absent from the payload. Department, date, shift type, draft and
 * salary flags and shift actions have no default, so each must be present to decode.
 */
@Serializable
data class MobileScheduleShiftResponse(
    val department: ShiftDepartmentResponse,
    val date: LocalDate,
    val startTime: LocalTime? = null,
    val endTime: LocalTime? = null,
    val approvedBy: ManagerResponse? = null,
    val employee: ShiftEmployeeResponse? = null,
    val employeeGroup: ShiftEmployeeGroupResponse? = null,
    val punchClock: PunchClockResponse? = null,
    val breaks: BreaksResponse? = null,
    val shiftType: ShiftTypeDetailsResponse,
    val shiftNote: String? = null,
    val isDraft: Boolean,
    val isSalaryLocked: Boolean,
    val shiftActions: ShiftActionsResponse,
) {
    /**
     * The shift id is supplied by the caller because this response holds no id of its own. Every
     * other value comes from the decoded fields.
     */
    fun toEntity(shiftId: Long): MobileScheduleShiftEntity {
        return MobileScheduleShiftEntityImpl(
            shiftId = shiftId,
            date = date,
            startTime = startTime,
            endTime = endTime,
            departmentId = department.id,
            // Employee info
            employeeId = employee?.id,
            employeeName = employee?.fullName,
            employeeInitials = employee?.initials,
            employeeAvatarUrl = employee?.avatarUrl,
            // Employee group info
            employeeGroupId = employeeGroup?.id,
            employeeGroupName = employeeGroup?.name,
            // Position info
            positionId = employeeGroup?.position?.id,
            positionName = employeeGroup?.position?.name,
            // Shift type info
            shiftTypeId = shiftType.id,
            shiftTypeName = shiftType.name,
            shiftTypeColor = shiftType.color,
            shiftTypeAllowsBreaks = shiftType.allowsBreaks,
            // Breaks
            manualBreaks = breaks?.manualBreaks?.map {
                // Manual breaks map one to one, in order. If the breaks section or its manual list
                // is absent, the result is null rather than an empty list.
                MobileScheduleManualBreakEntity(it.id, it.startTime, it.endTime, it.isPaid)
            },
            modifiedAutomaticBreaks = breaks?.automaticBreaks?.filter { it.isModified }?.map {
                // Only automatic breaks flagged as modified are kept. Any type string other than
                // the two known ones maps to TIME_AFTER_START. The duration is cut down to whole
                // seconds, so 90.7 seconds becomes 90.
                MobileScheduleModifiedAutomaticBreakEntity(
                    breakRuleId = it.breakRuleId,
                    type = when (it.type) {
                        "TimeAfterStart" -> MobileScheduleBreakType.TIME_AFTER_START
                        "TimeOfDay" -> MobileScheduleBreakType.TIME_OF_DAY
                        else -> MobileScheduleBreakType.TIME_AFTER_START // Default fallback
                    },
                    startTime = it.startTime,
                    startOffsetInSeconds = it.startOffsetInSeconds,
                    durationInSeconds = it.duration.inWholeSeconds,
                    isPaid = it.isPaid,
                    isDisabled = it.isDisabled,
                )
            },
            // Note
            shiftNote = shiftNote,
            // Draft status
            isDraft = isDraft,
            // Punch clock times
            punchInTime = punchClock?.startTime,
            punchOutTime = punchClock?.endTime,
            // Manager info
            approvedBy = approvedBy,
            // Salary status
            isSalaryLocked = isSalaryLocked,
            // Shift actions
            shiftActions = shiftActions,
        )
    }
}
