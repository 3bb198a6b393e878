/*
 * Holds one schedule shift as an immutable value and exposes it through the
 * MobileScheduleShiftEntity interface. Every override returns its constructor value unchanged,
 * with no defaulting or conversion, so nullability passes straight through to callers.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleManagerEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleManualBreakEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleModifiedAutomaticBreakEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleShiftActionsEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleShiftEntity

/**
 * As a data class, every constructor property feeds the generated equals, hashCode, toString and
 * copy, including any without an override here, so two shifts that differ in just one field are
 * unequal.
 */
internal data class MobileScheduleShiftEntityImpl(
    private val shiftId: Long,
    private val date: LocalDate,
    private val startTime: LocalTime?,
    private val endTime: LocalTime?,
    private val departmentId: Long,
    private val employeeId: Long?,
    private val employeeName: String?,
    private val employeeInitials: String?,
    private val employeeAvatarUrl: String?,
    private val employeeGroupId: Long?,
    private val employeeGroupName: String?,
    private val positionId: Long?,
    private val positionName: String?,
    private val shiftTypeId: Long?,
    private val shiftTypeName: String,
    private val shiftTypeColor: String?,
    private val shiftTypeAllowsBreaks: Boolean,
    private val manualBreaks: List<MobileScheduleManualBreakEntity>?,
    private val modifiedAutomaticBreaks: List<MobileScheduleModifiedAutomaticBreakEntity>?,
    private val shiftNote: String?,
    private val isDraft: Boolean,
    private val punchInTime: LocalTime?,
    private val punchOutTime: LocalTime?,
    private val approvedBy: MobileScheduleManagerEntity?,
    private val isSalaryLocked: Boolean,
    private val shiftActions: MobileScheduleShiftActionsEntity
) : MobileScheduleShiftEntity {
    override fun getDate(): LocalDate = date
    /**
     * Start and end are nullable times of day only; the day comes from date, and an end earlier
     * than the start is returned as given.
     */
    override fun getStartTime(): LocalTime? = startTime
    override fun getEndTime(): LocalTime? = endTime
    override fun getDepartmentId(): Long = departmentId
    override fun getEmployeeId(): Long? = employeeId
    override fun getEmployeeName(): String? = employeeName
    override fun getEmployeeInitials(): String? = employeeInitials
    override fun getEmployeeAvatarUrl(): String? = employeeAvatarUrl
    override fun getEmployeeGroupId(): Long? = employeeGroupId
    override fun getEmployeeGroupName(): String? = employeeGroupName
    override fun getPositionId(): Long? = positionId
    override fun getPositionName(): String? = positionName
    override fun getShiftTypeId(): Long? = shiftTypeId
    override fun getShiftTypeName(): String = shiftTypeName
    override fun getShiftTypeColor(): String? = shiftTypeColor
    override fun isShiftTypeAllowsBreaks(): Boolean = shiftTypeAllowsBreaks
    /**
     * Both break lists pass null through as is rather than turning it into an empty list, so
     * callers must handle null and empty separately.
     */
    override fun getManualBreaks(): List<MobileScheduleManualBreakEntity>? = manualBreaks
    override fun getModifiedAutomaticBreaks(): List<MobileScheduleModifiedAutomaticBreakEntity>? = modifiedAutomaticBreaks
    override fun getShiftNote(): String? = shiftNote
    /**
     * Private properties get no JVM getter, so this override and isSalaryLocked() do not clash
     * with their same-named fields.
     */
    override fun isDraft(): Boolean = isDraft
    /**
     * Reads punchInTime and punchOutTime, whose names differ from the getters that expose them.
     */
    override fun getPunchedInTime(): LocalTime? = punchInTime
    override fun getPunchedOutTime(): LocalTime? = punchOutTime
    override fun getApprovedBy(): MobileScheduleManagerEntity? = approvedBy
    override fun isSalaryLocked(): Boolean = isSalaryLocked
    override fun getActions(): MobileScheduleShiftActionsEntity = shiftActions
}
