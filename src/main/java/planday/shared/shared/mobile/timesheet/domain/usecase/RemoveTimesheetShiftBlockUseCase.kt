package planday.shared.shared.mobile.timesheet.domain.usecase

import planday.shared.shared.mobile.timesheet.domain.entities.response.TimesheetEntity

/**
 * Takes no constructor arguments. Removes a shift block from a timesheet locally; nothing is sent
 * until the timesheet is evaluated or approved.
 */
class RemoveTimesheetShiftBlockUseCase() {

    /**
     * Returns a copy of [timesheet] without the shift block whose generatedId is [shiftBlockId]; an
     * unknown id leaves the blocks as they were.
     */
    fun execute(timesheet: TimesheetEntity, shiftBlockId: String): TimesheetEntity =
        timesheet.copy(shiftBlocks = timesheet.shiftBlocks?.filter { it.generatedId != shiftBlockId })
}
