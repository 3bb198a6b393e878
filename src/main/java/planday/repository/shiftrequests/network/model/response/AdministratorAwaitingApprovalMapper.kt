package planday.repository.shiftrequests.network.model.response

import planday.domain.shiftrequests.entities.AdministratorAwaitingApprovalTimeSheetEntity
import planday.repository.shiftrequests.mappers.toTimesheetTypeColorEntity

/**
 * Copies each field across one to one. A null timesheetTypeColor stays null instead of being
 * mapped.
 */
internal fun AdministratorAwaitingApprovalTimeSheet.toAdministratorAwaitingApprovalEntity() = AdministratorAwaitingApprovalTimeSheetEntity(
    availableActions = this.availableActions,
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
    handoverToEmployeeId = this.handoverToEmployeeId,
    handoverToEmployeeName = this.handoverToEmployeeName,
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
    timesheetTypeColor = this.timesheetTypeColor?.toTimesheetTypeColorEntity(),
    timesheetTypeId = this.timesheetTypeId,
    timesheetTypeName = this.timesheetTypeName
)
