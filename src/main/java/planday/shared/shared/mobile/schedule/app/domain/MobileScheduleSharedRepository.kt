package planday.shared.shared.mobile.schedule.app.domain

import kotlinx.datetime.LocalTime
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleAbsenceAccountEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleBreakRuleEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleCreateShiftEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEmployeeGroupsSectionEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEmployeesDataEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEmployeesFilter
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEvaluateShiftRequestEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEvaluateShiftResponseEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileSchedulePositionEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleShiftEntity

/**
 * Shared repository for the schedule feature.
 */
interface MobileScheduleSharedRepository {
    /**
     * Every method suspends, so calls must run inside a coroutine; language is optional
     * throughout.
     */
    suspend fun loadPlanningData(language: String?): MobileScheduleAbsenceAccountEntity
    /**
     * from is a plain String rather than a date type.
     */
    suspend fun loadShifts(
        departmentId: Long,
        employeeId: Long,
        from: String,
        shared: Boolean,
        includeBreaks: Boolean
    ): MobileScheduleEmployeeGroupsSectionEntity
    /**
     * Only departmentId and page are required; startTime and endTime are LocalTime while date
     * stays a String.
     */
    suspend fun loadAvailableEmployees(
        shiftId: Long?,
        language: String?,
        departmentId: Long,
        employeeGroupId: Long?,
        date: String?,
        search: String?,
        startTime: LocalTime?,
        endTime: LocalTime?,
        filter: MobileScheduleEmployeesFilter?,
        page: Int
    ): MobileScheduleEmployeesDataEntity
    suspend fun createShift(shiftData: MobileScheduleCreateShiftEntity): MobileScheduleShiftEntity
    suspend fun loadBreakRules(departmentId: Long, employeeGroupId: Long, language: String?): MobileScheduleBreakRuleEntity
    suspend fun loadPositions(departmentId: Long, employeeGroupId: Long?, language: String?): MobileSchedulePositionEntity
    /**
     * The request entity carries its own nullable shiftId.
     */
    suspend fun evaluateShift(language: String?, evaluateData: MobileScheduleEvaluateShiftRequestEntity): MobileScheduleEvaluateShiftResponseEntity
    /**
     * Reuses MobileScheduleCreateShiftEntity, so a field added there reaches both createShift and
     * updateShift.
     */
    suspend fun updateShift(language: String?, shiftId: Long, shiftData: MobileScheduleCreateShiftEntity): MobileScheduleShiftEntity
}
