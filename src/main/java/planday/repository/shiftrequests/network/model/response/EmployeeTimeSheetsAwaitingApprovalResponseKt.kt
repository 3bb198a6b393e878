/*
 * Converts a network awaiting-approval time sheet into the domain entity, copying most fields one
 * to one and transforming only the action list and the type color.
 */
package planday.repository.shiftrequests.network.model.response

import planday.domain.shiftrequests.entities.EmployeeAwaitingApprovalTimeSheetEntity
import planday.repository.shiftrequests.mappers.toTimesheetTypeColorEntity

/**
 * Nulls pass through, so a null availableActions list or timesheetTypeColor stays null in the
 * entity. Otherwise each action is converted with toInt() and the color is mapped with
 * toTimesheetTypeColorEntity. Because the function is internal, it is visible only inside its own
 * module.
 */
internal fun EmployeeTimeSheetsAwaitingApprovalTimeSheet.toEntity() =
    EmployeeAwaitingApprovalTimeSheetEntity(
        availableActions = this.availableActions?.map { it.toInt() },
        bookingStatus = this.bookingStatus,
        dayScheduleId = this.dayScheduleId,
        departmentId = this.departmentId,
        departmentName = this.departmentName,
        employeeGroupName = this.employeeGroupName,
        employeeId = this.employeeId,
        employeeName = this.employeeName,
        end = this.end,
        functionId = this.functionId,
        functionName = this.functionName,
        functionType = this.functionType,
        id = this.id,
        isAccepted = this.isAccepted,
        localEnd = this.localEnd,
        localOpeningDate = this.localOpeningDate,
        localStart = this.localStart,
        note = this.note,
        notePlain = this.notePlain,
        openingDate = this.openingDate,
        start = this.start,
        status = this.status,
        timesheetTypeColor = timesheetTypeColor?.toTimesheetTypeColorEntity(),
        timesheetTypeId = timesheetTypeId,
        timesheetTypeIsDeleted = timesheetTypeIsDeleted,
        timesheetTypeName = timesheetTypeName,
    )
