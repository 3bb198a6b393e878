/*
 * Implements the domain schedule repository by forwarding each call to the MobileScheduleApp
 * network client, and holds no other state. Domain entities are turned into request objects
 * through the request classes' fromEntity before sending. loadBreakRules maps the fetched shift
 * back with toEntity. The other loads return the client's result unchanged.
 */
package planday.shared.shared.mobile.schedule.app.data.repository

import kotlinx.datetime.LocalTime
import planday.shared.shared.mobile.schedule.app.data.network.MobileScheduleApp
import planday.shared.shared.mobile.schedule.app.data.requests.MobileScheduleCreateShiftRequest
import planday.shared.shared.mobile.schedule.app.data.requests.MobileScheduleEvaluateShiftRequest
import planday.shared.shared.mobile.schedule.app.data.requests.MobileScheduleUpdateShiftRequest
import planday.shared.shared.mobile.schedule.app.domain.MobileScheduleSharedRepository
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleCreateShiftEntity
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEmployeesFilter
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEvaluateShiftRequestEntity

class MobileScheduleSharedRepositoryImpl(
    private val app: MobileScheduleApp,
) : MobileScheduleSharedRepository {

    override suspend fun loadPlanningData(languageCode: String) = app.getShiftTypes(languageCode)

    override suspend fun deleteShift(
        departmentId: Long,
        shiftId: Long,
        language: String,
        notifyByMessage: Boolean,
        notifyBySMS: Boolean,
    ) {
        app.deleteShift(departmentId, shiftId, language, notifyByMessage, notifyBySMS)
    }

    /**
     * The arguments are passed in a different order than received, with departmentId first and
     * language second. A null language is sent as an empty string through orEmpty.
     */
    override suspend fun loadAvailableEmployees(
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
    ) = app.getEmployees(
        departmentId,
        language.orEmpty(),
        shiftId,
        groupId,
        employeeName,
        date,
        startTime,
        endTime,
        filter,
        paginationOffset,
    )

    /**
     * The request is built before the call, so if fromEntity throws, nothing is sent to the
     * client.
     */
    override suspend fun createShift(entity: MobileScheduleCreateShiftEntity) {
        val request = MobileScheduleCreateShiftRequest.fromEntity(entity)
        app.createShift(request)
    }

    /**
     * The whole shift is fetched, and the requested shiftId is passed into toEntity for the
     * mapping.
     */
    override suspend fun loadBreakRules(shiftId: Long, departmentId: Long, language: String) =
        app.getShift(shiftId, departmentId, language).toEntity(shiftId)

    override suspend fun loadPositions(
        departmentId: Long,
        employeeId: Long?,
        startDate: String,
    ) = app.getEmployeeGroups(departmentId, employeeId, startDate)

    /**
     * The entity is converted to a request first and then sent together with the language.
     */
    override suspend fun evaluateShift(
        language: String,
        entity: MobileScheduleEvaluateShiftRequestEntity,
    ) = app.evaluateShift(language, MobileScheduleEvaluateShiftRequest.fromEntity(entity))

    /**
     * Although it uses the same entity type as createShift, this builds the separate update
     * request type, and the target shiftId travels as its own argument rather than inside the
     * request.
     */
    override suspend fun updateShift(
        language: String,
        shiftId: Long,
        entity: MobileScheduleCreateShiftEntity,
    ) {
        val shiftRequest = MobileScheduleUpdateShiftRequest.fromEntity(entity)
        app.updateShift(
            language,
            shiftId,
            shiftRequest,
        )
    }
}
