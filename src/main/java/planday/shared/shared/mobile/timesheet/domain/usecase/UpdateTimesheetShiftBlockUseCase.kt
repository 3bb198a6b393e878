/*
 * Changes one shift inside one shift block of a timesheet. It returns a new timesheet whose start,
 * end, minute duration and shift type id are replaced on that shift. The block and the shift are
 * both found by generatedId. Only the timesheet, the matching blocks and the matching shifts are
 * copied, and every other block and shift is kept as the same instance.
 */
package planday.shared.shared.mobile.timesheet.domain.usecase

import kotlinx.datetime.LocalTime
import planday.shared.shared.mobile.timesheet.domain.entities.response.CombinedShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.NewShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.PunchClockShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.ScheduledShiftEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.ShiftTypeDataEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimesheetEntity

object UpdateTimesheetShiftBlockUseCase {

    /**
     * If shiftTypeId is left out, the shift's existing type gets a null id instead of keeping its
     * old one.
     */
    fun updateShiftTimes(
        timesheetEntity: TimesheetEntity,
        shiftBlockId: String,
        shiftGeneratedId: String,
        startTime: LocalTime,
        endTime: LocalTime,
        shiftTypeId: Long? = null,
    ): TimesheetEntity {
        // Whole minutes between the two times of day, with seconds ignored. An end earlier than
        // the start is taken to fall on the next day, e.g. 22:00 to 02:00 gives 240.
        val durationInMinutes =
            (endTime.hour * 60 + endTime.minute - (startTime.hour * 60 + startTime.minute)).mod(24 * 60)

        // A null shiftBlocks list comes back as an empty list, not as null, even when no block
        // matches.
        return timesheetEntity.copy(
            shiftBlocks = timesheetEntity.shiftBlocks?.map { shiftBlock ->
                if (shiftBlock.generatedId != shiftBlockId)
                    return@map shiftBlock

                // Every block with this generatedId is updated, so duplicate ids are all changed;
                // a null shifts list becomes empty.
                shiftBlock.copy(
                    shifts = shiftBlock.shifts?.map { shift ->
                        if (shift.generatedId != shiftGeneratedId)
                            return@map shift

                        // A shift that has no type keeps none, even if shiftTypeId is given.
                        // Otherwise name, color and allowsBreaks are copied, and only the id is
                        // replaced.
                        val updatedShiftType = shift.shiftType?.let { shiftTypeData ->
                            ShiftTypeDataEntity(
                                name = shiftTypeData.name,
                                color = shiftTypeData.color,
                                allowsBreaks = shiftTypeData.allowsBreaks,
                                id = shiftTypeId,
                            )
                        }
                        // This when is an expression with no else branch, so a new shift subtype
                        // will not compile until it gets a branch here. Each variant is copied
                        // through its own copy with the same four values.
                        when (shift) {
                            is ScheduledShiftEntity -> shift.copy(
                                shiftType = updatedShiftType,
                                startTime = startTime,
                                endTime = endTime,
                                durationInMinutes = durationInMinutes,
                            )

                            is PunchClockShiftEntity -> shift.copy(
                                shiftType = updatedShiftType,
                                startTime = startTime,
                                endTime = endTime,
                                durationInMinutes = durationInMinutes,
                            )

                            is NewShiftEntity -> shift.copy(
                                shiftType = updatedShiftType,
                                startTime = startTime,
                                endTime = endTime,
                                durationInMinutes = durationInMinutes,
                            )

                            is CombinedShiftEntity -> shift.copy(
                                shiftType = updatedShiftType,
                                startTime = startTime,
                                endTime = endTime,
                                durationInMinutes = durationInMinutes,
                            )
                        }
                    } ?: emptyList()
                )
            } ?: emptyList(),
            hasUserToggledBreakRule = timesheetEntity.hasUserToggledBreakRule,
        )
    }
}
