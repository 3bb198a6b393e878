/*
 * Wraps a timesheet list item in an UpdatedTimesheetEntity and hands it optional functions that
 * rewrite the warnings and tags of each shift suggestion; if either is null, that list stays
 * unchanged.
 */
package planday.domain.mobiletimesheets.usecase

import planday.domain.mobiletimesheets.data.TagEntity
import planday.domain.mobiletimesheets.data.TimesheetListItemEntity
import planday.domain.mobiletimesheets.data.WarningEntity

class GetUpdatedTimesheetUseCase {

    fun execute(
        timesheetEntity: TimesheetListItemEntity,
        tagsMapper: ((List<TagEntity>) -> List<TagEntity>)? = null,
        warningsMapper: ((List<WarningEntity>) -> List<WarningEntity>)? = null
    ): UpdatedTimesheetEntity {
        return UpdatedTimesheetEntity(timesheetEntity, warningsMapper, tagsMapper)
    }
}
