/*
 * Converts the network model into the domain entity TimeSheetShiftActionAdminEntity; the JvmName
 * annotation fixes the Java class name, so Java callers reach toEntity as a static method of
 * ShiftActionAdminTimeSheetKt.
 */
@file:JvmName("ShiftActionAdminTimeSheetKt")

package planday.repository.shiftrequests.network.model.response

import planday.domain.shiftrequests.entities.TimeSheetShiftActionAdminEntity
import planday.repository.shiftrequests.mappers.toTimesheetTypeColorEntity

/**
 * Copies each value unchanged except timesheetTypeColor, which goes through
 * toTimesheetTypeColorEntity; nulls are kept as null, not replaced by defaults.
 */
fun ShiftActionAdminTimeSheet.toEntity(): TimeSheetShiftActionAdminEntity {
    // Named arguments keep same-typed pairs such as start and end, or localStart and localEnd,
    // from being swapped by position.
    return TimeSheetShiftActionAdminEntity(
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
}
