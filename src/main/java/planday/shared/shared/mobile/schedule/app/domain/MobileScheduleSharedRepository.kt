/*
 * Declares the suspend operations for working with shifts: loading shift types, break rules,
 * positions and candidate employees, and creating, updating, evaluating and deleting a shift.
 * Every member suspends, so callers must run inside a coroutine. createShift and updateShift take
 * the same MobileScheduleCreateShiftEntity. updateShift also takes a shiftId and a language.
 */
package planday.shared.shared.mobile.schedule.app.domain

import kotlinx.datetime.LocalTime
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleCreateShiftEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEmployeeGroupsEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEmployeesEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEmployeesFilter
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEvaluateShiftRequestEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEvaluateShiftResponseEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleShiftEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleShiftTypeEntity

/**
 * Reads and writes shifts through the mobile schedule service. language goes out as the
 * Accept-Language of the request.
 */
interface MobileScheduleSharedRepository {
    suspend fun loadPlanningData(languageCode: String): List<MobileScheduleShiftTypeEntity>

    /**
     * notifyByMessage and notifyBySMS are passed as separate flags, and the call returns nothing.
     */
    suspend fun deleteShift(
        departmentId: Long,
        shiftId: Long,
        language: String,
        notifyByMessage: Boolean,
        notifyBySMS: Boolean,
    )

    /**
     * shiftId, language, groupId, both times and filter may be null. employeeName and date are
     * required Strings, and paginationOffset is an Int offset for paging.
     */
    suspend fun loadAvailableEmployees(
        shiftId: Long?,
        language: String?,
        departmentId: Long,
        groupId: Long?,
        employeeName: String,
        date: String,
        startTime: LocalTime?,
        endTime: LocalTime?,
        filter: MobileScheduleEmployeesFilter?,
        paginationOffset: Int,
    ): MobileScheduleEmployeesEntity

    suspend fun createShift(entity: MobileScheduleCreateShiftEntity)

    /**
     * Returns a whole MobileScheduleShiftEntity rather than a list of break rules.
     */
    suspend fun loadBreakRules(shiftId: Long, departmentId: Long, language: String): MobileScheduleShiftEntity

    /**
     * employeeId may be null, and startDate is a String rather than a LocalDate.
     */
    suspend fun loadPositions(departmentId: Long, employeeId: Long?, startDate: String): List<MobileScheduleEmployeeGroupsEntity>

    suspend fun evaluateShift(
        language: String,
        entity: MobileScheduleEvaluateShiftRequestEntity,
    ): MobileScheduleEvaluateShiftResponseEntity

    /**
     * Takes the same entity as createShift, plus a language and the shiftId.
     */
    suspend fun updateShift(language: String, shiftId: Long, entity: MobileScheduleCreateShiftEntity)
}
