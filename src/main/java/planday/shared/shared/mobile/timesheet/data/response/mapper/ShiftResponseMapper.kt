/*
 * Turns the shift parts of a fetched timesheet into domain entities. ShiftResponse.toEntity picks
 * the entity class by subtype and maps each shift's nested shift type through
 * ShiftTypeData.toEntity. All four subtypes share shiftType, start and end time, duration,
 * generatedId and canModifyBreakRules. Combined shifts add both scheduledShiftId and
 * punchClockShiftId, a comment, a positionId, scheduled and registered times, and shiftSeriesId.
 * Punch clock shifts add an id, a comment and registered times. Scheduled shifts add an id, a
 * positionId, scheduled times and shiftSeriesId. New shifts add only a positionId. A response
 * field not named in a branch is dropped.
 */
package planday.shared.shared.mobile.timesheet.data.response.mapper

import planday.shared.shared.mobile.timesheet.data.response.CombinedShiftResponse
import planday.shared.shared.mobile.timesheet.data.response.NewShiftResponse
import planday.shared.shared.mobile.timesheet.data.response.PunchClockShiftResponse
import planday.shared.shared.mobile.timesheet.data.response.ScheduledShiftResponse
import planday.shared.shared.mobile.timesheet.data.response.ShiftResponse
import planday.shared.shared.mobile.timesheet.data.response.ShiftTypeData
import planday.shared.shared.mobile.timesheet.domain.entities.response.CombinedShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.NewShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.PunchClockShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.ScheduledShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.ShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.ShiftTypeDataEntity

/**
 * Field-for-field copy; a new ShiftTypeData field is not carried over unless added here.
 */
internal fun ShiftTypeData.toEntity(): ShiftTypeDataEntity {
    // Callers reach this only through shiftType?.toEntity(), so a missing shift type yields a null
    // entity and never gets here. The arguments are named, so reordering the entity's constructor
    // parameters cannot swap color and name.
    return ShiftTypeDataEntity(
        color = color,
        name = name,
        allowsBreaks = allowsBreaks,
        id = id
    )
}

/**
 * The when has no else branch, so a new shift type will not compile until it is mapped here.
 */
internal fun ShiftResponse.toEntity(): ShiftEntity = when (this) {
    is CombinedShiftResponse -> CombinedShiftEntity(
        shiftType = shiftType?.toEntity(),
        startTime = startTime,
        endTime = endTime,
        durationInMinutes = durationInMinutes,
        generatedId = generatedId,
        canModifyBreakRules = canModifyBreakRules,
        scheduledShiftId = scheduledShiftId,
        punchClockShiftId = punchClockShiftId,
        comment = comment,
        positionId = positionId,
        scheduledStartDateTime = scheduledStartDateTime,
        scheduledEndDateTime = scheduledEndDateTime,
        registeredStartDateTime = registeredStartDateTime,
        registeredEndDateTime = registeredEndDateTime,
        shiftSeriesId = shiftSeriesId,
    )

    is NewShiftResponse -> NewShiftEntity(
        shiftType = shiftType?.toEntity(),
        startTime = startTime,
        endTime = endTime,
        durationInMinutes = durationInMinutes,
        generatedId = generatedId,
        canModifyBreakRules = canModifyBreakRules,
        positionId = positionId,
    )

    is PunchClockShiftResponse -> PunchClockShiftEntity(
        shiftType = shiftType?.toEntity(),
        startTime = startTime,
        endTime = endTime,
        durationInMinutes = durationInMinutes,
        generatedId = generatedId,
        canModifyBreakRules = canModifyBreakRules,
        id = id,
        comment = comment,
        registeredStartDateTime = registeredStartDateTime,
        registeredEndDateTime = registeredEndDateTime,
    )

    is ScheduledShiftResponse -> ScheduledShiftEntity(
        shiftType = shiftType?.toEntity(),
        startTime = startTime,
        endTime = endTime,
        durationInMinutes = durationInMinutes,
        generatedId = generatedId,
        canModifyBreakRules = canModifyBreakRules,
        id = id,
        positionId = positionId,
        scheduledStartDateTime = scheduledStartDateTime,
        scheduledEndDateTime = scheduledEndDateTime,
        shiftSeriesId = shiftSeriesId,
    )
}
