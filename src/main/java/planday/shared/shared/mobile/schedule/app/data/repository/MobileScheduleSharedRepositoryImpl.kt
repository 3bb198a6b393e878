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

/**
 * Thin adapter over MobileScheduleApp. Domain entities are converted through each request's
 * fromEntity, and all other arguments are forwarded unchanged and in the same order.
 */
class MobileScheduleSharedRepositoryImpl(
    private val app: MobileScheduleApp,
) : MobileScheduleSharedRepository {

    override suspend fun loadPlanningData(token: String) = app.getShiftTypes(token)

    override suspend fun loadShifts(
        departmentId: Long,
        employeeGroupId: Long,
        token: String,
        includeDrafts: Boolean,
        includeUnpublished: Boolean,
    ) {
        app.deleteShift(departmentId, employeeGroupId, token, includeDrafts, includeUnpublished)
    }

    /**
     * departmentId and employeeGroupId may be null and are forwarded as is. siteId is always
     * required.
     */
    override suspend fun loadAvailableEmployees(
        departmentId: Long?,
        token: String,
        siteId: Long,
        employeeGroupId: Long?,
        query: String,
        sortBy: String,
        startTime: LocalTime,
        endTime: LocalTime,
        filter: MobileScheduleEmployeesFilter,
        limit: Int,
    ) = app.getEmployees(
        departmentId,
        token,
        siteId,
        employeeGroupId,
        query,
        sortBy,
        startTime,
        endTime,
        filter,
        limit,
    )

    /**
     * Unlike the other calls, this one takes no token. The request is built only from the entity.
     */
    override suspend fun createShift(createShiftEntity: MobileScheduleCreateShiftEntity) {
        val request = MobileScheduleCreateShiftRequest.fromEntity(createShiftEntity)
        app.createShift(request)
    }

    override suspend fun loadBreakRules(shiftId: Long, departmentId: Long, token: String) =
        app.getShift(shiftId, departmentId, token).toEntity(shiftId)

    override suspend fun loadPositions(
        departmentId: Long,
        employeeGroupId: Long?,
        token: String,
    ) = app.getEmployeeGroups(departmentId, employeeGroupId, token)

    override suspend fun evaluateShift(
        token: String,
        entity: MobileScheduleEvaluateShiftRequestEntity,
    ) = app.evaluateShift(token, MobileScheduleEvaluateShiftRequest.fromEntity(entity))

    override suspend fun updateShift(
        token: String,
        shiftId: Long,
        entity: MobileScheduleCreateShiftEntity,
    ) {
        // shiftId is passed separately. The create entity type is reused here but converted
        // through the update request's fromEntity.
        val shiftRequest = MobileScheduleUpdateShiftRequest.fromEntity(entity)
        app.updateShift(
            token,
            shiftId,
            shiftRequest,
        )
    }
}
