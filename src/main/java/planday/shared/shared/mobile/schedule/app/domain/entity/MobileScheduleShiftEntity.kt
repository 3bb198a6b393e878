package planday.shared.shared.mobile.schedule.app.domain.entity

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime

/**
 * A shift as the schedule shows and edits it. Times carry no zone; start, end and the punch clock
 * times may be missing. Declared as getter functions, which the data layer implements one by one.
 */
interface MobileScheduleShiftEntity {
    fun getDate(): LocalDate
    fun getStartTime(): LocalTime?
    fun getEndTime(): LocalTime?
    fun getDepartmentId(): Long
    fun getEmployeeId(): Long?
    fun getEmployeeName(): String?
    fun getEmployeeInitials(): String?
    fun getEmployeeAvatarUrl(): String?
    fun getEmployeeGroupId(): Long?
    fun getEmployeeGroupName(): String?
    fun getPositionId(): Long?
    fun getPositionName(): String?
    fun getShiftTypeId(): Long?
    fun getShiftTypeName(): String
    fun getShiftTypeColor(): String?
    fun isShiftTypeAllowsBreaks(): Boolean
    fun getManualBreaks(): List<MobileScheduleManualBreakEntity>?
    fun getModifiedAutomaticBreaks(): List<MobileScheduleModifiedAutomaticBreakEntity>?
    fun getShiftNote(): String?
    fun isDraft(): Boolean
    fun getPunchedInTime(): LocalTime?
    fun getPunchedOutTime(): LocalTime?
    fun getApprovedBy(): MobileScheduleManagerEntity?
    fun isSalaryLocked(): Boolean
    fun getActions(): MobileScheduleShiftActionsEntity
}
