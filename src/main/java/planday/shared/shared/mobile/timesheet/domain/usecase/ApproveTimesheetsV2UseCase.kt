/*
 * Passes a timesheet to the repository's adjustTimesheet, keyed by the date of its first shift
 * block. Throws IllegalArgumentException when there is no shift block or when that block's date is
 * null.
 */
package planday.shared.shared.mobile.timesheet.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import planday.shared.shared.mobile.timesheet.domain.TimesheetRepository
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimesheetEntity

class ApproveTimesheetsV2UseCase: KoinComponent {

    private val repositoryLazy = inject<TimesheetRepository>()

    suspend fun approve(
        approveTimesheet: TimesheetEntity
    ){
        val shiftBlock = approveTimesheet.shiftBlocks?.firstOrNull()
        ?: throw IllegalArgumentException("Empty Timesheet: No Shift blocks found")

        shiftBlock.date?.let {
            repositoryLazy.value.adjustTimesheet(approveTimesheet, it)
            // Returning here skips the throw below, so the throw runs only when the date is null.
            return
        }
        throw IllegalArgumentException("Empty Timesheet: No Shift blocks found")
    }
}
