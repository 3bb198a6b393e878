/*
 * Converts shift items from the mobile proxy response into the legacy TimeSheetItem model, and
 * wraps a list of them in a TimeSheetListResponse. Fields are copied one by one. Each date string
 * is parsed with toShiftRestLegacyDate and stored twice, as a date and as a time-date object.
 */
package com.dorvofen.ninetofiveapp.models.network.response.schedule

import com.dorvofen.ninetofiveapp.models.model.toShiftRestLegacyDate
import com.dorvofen.ninetofiveapp.models.model.toTimeDateObject
import com.dorvofen.ninetofiveapp.models.network.shift.TimeSheetItem
import com.dorvofen.ninetofiveapp.models.network.shift.TimesheetTypeColor
import planday.repositories.mobileproxy.network.model.shifts.ShiftsResponseItem

fun ShiftsResponseItem.toLegacy(): TimeSheetItem {
    val shift = TimeSheetItem()

    shift.id = shiftId
    // If parsing gives null, the setter receives null.
    shift.setOpeningDate(this.openingDate.toShiftRestLegacyDate()?.date)
    shift.departmentId = departmentId
    shift.departmentName = departmentName
    shift.employeeGroupName = employeeGroupName
    shift.employeeId = employeeId
    shift.employeeName = employeeName
    shift.timeSheetTypeId = shiftTypeId
    shift.timeSheetTypeName = shiftTypeName
    // When shiftTypeColor is null, all four channels are null; the empty flag is passed on its
    // own.
    shift.timesheetTypeColor = TimesheetTypeColor(
            shiftTypeColor?.a,
            shiftTypeColor?.r,
            shiftTypeColor?.g,
            shiftTypeColor?.b,
            isShiftTypeColorEmpty
    )
    shift.setStart(this.startDateTime.toShiftRestLegacyDate()?.date)
    shift.setEnd(this.endDateTime.toShiftRestLegacyDate()?.date)
    shift.functionId = positionId
    // A missing position name becomes an empty string, not null.
    shift.functionName = positionName?:""
    shift.functionType = positionType
    shift.bookingStatus = bookingStatus.code
    // A true status is stored as 1 and a false status as 0.
    shift.status = if (status) 1 else 0
    // The legacy model keeps the numeric action codes; entries that are not numbers are left out.
    shift.availableActions = availableActions.mapNotNull { it.toIntOrNull() }
    // note and notePlain both receive the same raw note text, or an empty string when it is null.
    shift.note = note?:""
    shift.notePlain = note?:""
    shift.dayScheduleId = dayScheduleId
    // These fields parse the same strings again and convert them to time-date objects. They are
    // null when parsing gives null.
    shift.localStart = this.startDateTime.toShiftRestLegacyDate()?.toTimeDateObject()
    shift.localEnd = this.endDateTime.toShiftRestLegacyDate()?.toTimeDateObject()
    shift.localOpeningDate = this.openingDate.toShiftRestLegacyDate()?.toTimeDateObject()

    shift.isUsePause = useBreaks

    return shift
}

fun List<ShiftsResponseItem>.toLegacyResponse(): TimeSheetListResponse {
    val timesheetListResponse = TimeSheetListResponse()
    // Item order is kept, and an empty list gives an empty data list.
    timesheetListResponse.data = this.map { it.toLegacy() }
    return timesheetListResponse
}
