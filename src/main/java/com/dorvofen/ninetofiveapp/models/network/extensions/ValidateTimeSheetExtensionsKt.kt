/*
 * Maps timesheet validation entities onto the mutable legacy network models.
 * toTimeSheetObjectValidate copies the id and union rules, and converts the conflicting entities
 * with toTimeSheetItemList. That function fills one fresh TimeSheetItem per entity. Start and end
 * become time-of-day text. The opening date becomes /Date(millis)/ text, and the local dates
 * become TimeDateObject pairs.
 */
@file:JvmName("ValidateTimeSheetExtensionsKt")

package com.dorvofen.ninetofiveapp.models.network.extensions

import com.dorvofen.ninetofiveapp.models.network.shift.TimeSheetItem
import com.dorvofen.ninetofiveapp.models.network.shift.TimeSheetObjectValidate
import planday.domain.shiftrequests.entities.ConflictingTimeSheetEntity
import planday.domain.shiftrequests.entities.TimeSheetValidateItemEntity
import planday.util.extensions.extensions.formatTimeOfDay

fun List<ConflictingTimeSheetEntity>.toTimeSheetItemList() =
    map {
        // Order is kept, and an empty list gives an empty list.
        TimeSheetItem().apply {
            id = it.id
            bookingStatus = it.bookingStatus
            departmentId = it.departmentId
            departmentName = it.departmentName
            employeeGroupName = it.employeeGroupName
            functionId = it.functionId
            functionType = it.functionType
            status = it.status
            // A null start or end is passed on to the setter as null.
            setStart(it.start?.formatTimeOfDay())
            setEnd(it.end?.formatTimeOfDay())
            // The opening date is converted without a null check, unlike the three local dates
            // below.
            setOpeningDate(it.openingDate.toRestDate())
            timeSheetTypeName = it.timesheetTypeName
            timesheetTypeColor = it.timesheetTypeColor.toTimesheetTypeColor()
            timeSheetTypeId = it.timesheetTypeId
            note = it.note
            notePlain = it.notePlain
            employeeId = it.employeeId
            employeeName = it.employeeName
            setIsAccepted(it.isAccepted)
            // The legacy model keeps the numeric action codes; entries that are not numbers are left out.
            availableActions = it.availableActions.mapNotNull { action -> action.toIntOrNull() }
            dayScheduleId = it.dayScheduleId
            // A null local date stays null instead of becoming an empty TimeDateObject.
            localOpeningDate = it.localOpeningDate?.toTimeDateObject()
            localStart = it.localStart?.toTimeDateObject()
            localEnd = it.localEnd?.toTimeDateObject()
        }
    }

fun TimeSheetValidateItemEntity.toTimeSheetObjectValidate() =
    TimeSheetObjectValidate().apply {
        id = itemId
        // Each conflicting entity becomes a TimeSheetItem through the mapping above.
        conflicting = conflictingItems.toTimeSheetItemList()
        unionRule = unionRules
    }
