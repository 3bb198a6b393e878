package planday.shared.shared.mobile.timesheet.domain.usecase

import planday.shared.shared.mobile.timesheet.domain.entities.response.TimesheetEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimesheetsDateEntity
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimesheetsEntity

/**
 * For each shift in [entity], sets [TimesheetEntity.totalMinutes], [TimesheetEntity.paidMinutes] and
 * [TimesheetEntity.unpaidMinutes] to the sums over its shift blocks. Total and unpaid minutes
 * become null when no shift block has a value for them.
 */
fun withAggregatedShiftValues(entity: TimesheetsEntity): TimesheetsEntity {
    return entity.copy(
        timesheetsDates = entity.timesheetsDates?.map { dateEntry ->
            dateEntry.copy(
                timesheets = dateEntry.timesheets?.map { shift ->
                    val shiftBlocks = shift.shiftBlocks.orEmpty()
                    // Paid minutes fall back to 0 when no block has a value, unlike total and
                    // unpaid, which become null. Example: block totals 30, null and 45 give 75;
                    // all null gives null. A shift with null shiftBlocks is treated as having
                    // none. Null timesheetsDates or timesheets stay null.
                    shift.copy(
                        totalMinutes = shiftBlocks.mapNotNull { it.totalMinutes }.sum()
                            .takeIf { shiftBlocks.any { block -> block.totalMinutes != null } },
                        unpaidMinutes = shiftBlocks.mapNotNull { it.unpaidMinutes }.sum()
                            .takeIf { shiftBlocks.any { block -> block.unpaidMinutes != null } },
                        paidMinutes = shiftBlocks.mapNotNull { it.paidMinutes }.sum(),
                    )
                }
            )
        }
    )
}
