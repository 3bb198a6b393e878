/*
 * Converts the network timesheet model into the domain ShiftActionTimeSheetEntity, so repository
 * code passes the domain layer its own type. The JvmName annotation fixes the name of the Java
 * facade class generated for this top-level function.
 */
@file:JvmName("ShiftActionResponseKt")

package planday.repository.shiftrequests.network.model.response

import planday.domain.shiftrequests.entities.ShiftActionTimeSheetEntity
import planday.repository.shiftrequests.mappers.toTimesheetTypeColorEntity

/**
 * Each argument comes unchanged from the same-named property, except the timesheet type colour,
 * which is converted through toTimesheetTypeColorEntity. Being internal, the mapper is visible
 * only inside this module.
 */
internal fun ShiftActionTimeSheet.toEntity(): ShiftActionTimeSheetEntity = ShiftActionTimeSheetEntity(
    id = id,
    openingDate = openingDate,
    departmentId = departmentId,
    departmentName = departmentName,
    employeeGroupName = employeeGroupName,
    employeeId = employeeId,
    employeeName = employeeName,
    timesheetTypeId = timesheetTypeId,
    timesheetTypeName = timesheetTypeName,
    timesheetTypeColor = timesheetTypeColor.toTimesheetTypeColorEntity(),
    start = start,
    end = end,
    isAccepted = isAccepted,
    functionId = functionId,
    functionName = functionName,
    functionType = functionType,
    bookingStatus = bookingStatus,
    status = status,
    availableActions = availableActions,
    note = note,
    notePlain = notePlain,
    dayScheduleId = dayScheduleId,
    localStart = localStart,
    localEnd = localEnd,
    localOpeningDate = localOpeningDate
)
