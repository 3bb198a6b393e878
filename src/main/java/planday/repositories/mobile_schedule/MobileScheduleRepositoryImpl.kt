/*
 * Adapts the mobile schedule network API to the domain repository interface. Some methods return
 * the API call's result as it is, while others force a non-null response with !! and map the
 * network objects into domain entities. Every method reads serverConnector.api with !!, so every
 * call throws NullPointerException when the connector has no API instance.
 */
package planday.repositories.mobile_schedule

import planday.domain.mobile_schedule.MobileScheduleRepository
import planday.domain.mobile_schedule.entities.AvailableActionsEntity
import planday.domain.mobile_schedule.entities.EmployeeGroupEntity
import planday.domain.mobile_schedule.entities.EmployeeGroupItemEntity
import planday.domain.mobile_schedule.entities.EmployeeGroupsEntity
import planday.domain.mobile_schedule.entities.EmployeeShiftWithWorkHoursEntity
import planday.domain.mobile_schedule.entities.ShiftBookingStatusEntity
import planday.domain.mobile_schedule.entities.WorkHoursEntity
import planday.repositories.mobile_schedule.network.MobileScheduleServerConnector

/**
 * All network access goes through the single connector passed in, whose api property is read again
 * on each call.
 */
class MobileScheduleRepositoryImpl(
    private val serverConnector: MobileScheduleServerConnector,
) : MobileScheduleRepository {
    /**
     * Passes shiftId, offset and limit to the API untouched and returns its result type unchanged.
     */
    override suspend fun getColleaguesAtWork(
        shiftId: Long,
        offset: Int,
        limit: Int,
    ) = serverConnector.api!!
        .getColleaguesAtWork(
            shiftId,
            offset,
            limit,
        )

    /**
     * Forwards to getWeekSchedule unchanged. A null departmentId is passed through as null.
     */
    override suspend fun getWeekSchedule(
        fromDate: String?,
        departmentId: Long?,
        offset: Long,
        limit: Long,
    ) =
        serverConnector.api!!
            .getWeekSchedule(
                fromDate,
                departmentId,
                offset,
                limit,
            )

    /**
     * Backed by the API's getShiftDetails call, not a call named fetchShift.
     */
    override suspend fun fetchShift(shiftId: Long) =
        serverConnector.api!!
            .getShiftDetails(shiftId)

    override suspend fun getAvailableActions(shiftId: Long): AvailableActionsEntity {
        // The second !! turns a null response into a NullPointerException instead of an empty
        // AvailableActionsEntity.
        val response = serverConnector.api!!.getAvailableActions(shiftId)!!
        return AvailableActionsEntity(response.availableActions)
    }

    override suspend fun getEmployeeGroups(): EmployeeGroupsEntity {
        val response = serverConnector.api!!.getEmployeeGroups()!!

        // Each network item becomes one EmployeeGroupItemEntity. A null description is stored as
        // an empty string, and each employee object is reduced to its employeeId, so the entity
        // keeps only ids.
        val items =
            response.items.map {
                EmployeeGroupItemEntity(
                    employeeGroup =
                        EmployeeGroupEntity(
                            id = it.employeeGroup.id,
                            name = it.employeeGroup.name,
                            employeeCount = it.employeeGroup.employeeCount,
                            description = it.employeeGroup.description ?: "",
                            payRate = it.employeeGroup.payRate,
                            employees = it.employeeGroup.employees.map { e -> e.employeeId },
                        ),
                    permissions = it.permissions,
                )
            }

        // The mapped list is copied into an ArrayList, so items is a new list that shares no
        // structure with the response.
        return EmployeeGroupsEntity(
            items = ArrayList(items),
            permissions = response.permissions,
        )
    }

    override suspend fun getWorkHours(
        employeeId: Long,
        fromMillis: String,
        toMillis: String,
    ): WorkHoursEntity {
        // A null response throws here. fromMillis and toMillis are strings and are passed through
        // without parsing.
        val response = serverConnector.api!!.getWorkHours(employeeId, fromMillis, toMillis)!!

        // Because shifts uses a safe call, a null shifts list in the response stays null in the
        // entity rather than becoming empty.
        return WorkHoursEntity(
            approvedDuration = response.approvedDuration,
            totalExpectedDuration = response.totalExpectedDuration,
            shifts =
                response.shifts?.map {
                    // valueOf needs the status string to match a ShiftBookingStatusEntity constant
                    // exactly, or it throws IllegalArgumentException and the whole call fails.
                    EmployeeShiftWithWorkHoursEntity(
                        shiftId = it.shiftId,
                        approved = it.approved,
                        date = it.date,
                        totalDuration = it.totalDuration,
                        workDuration = it.workDuration,
                        breakDuration = it.breakDuration,
                        departmentId = it.departmentId,
                        positionId = it.positionId,
                        startTime = it.startTime,
                        endTime = it.endTime,
                        employeeGroupId = it.employeeGroupId,
                        shiftTypeColor = it.shiftTypeColor,
                        punchInTime = it.punchInTime,
                        punchOutTime = it.punchOutTime,
                        shiftDescription = it.shiftDescription,
                        shiftBookingStatus = ShiftBookingStatusEntity.valueOf(it.shiftBookingStatus),
                    )
                },
        )
    }
}
