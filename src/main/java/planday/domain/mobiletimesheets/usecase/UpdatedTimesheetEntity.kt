/*
 * Wraps a timesheet list item so that each shift suggestion is presented through
 * UpdatedShiftSuggestionEntity, with the given warning and tag functions applied. The employee and
 * the counts keep the entity's values, read once at construction.
 */
package planday.domain.mobiletimesheets.usecase

import planday.domain.mobiletimesheets.data.ShiftSuggestionEntity
import planday.domain.mobiletimesheets.data.TagEntity
import planday.domain.mobiletimesheets.data.TimesheetEmployeeEntity
import planday.domain.mobiletimesheets.data.TimesheetListItemEntity
import planday.domain.mobiletimesheets.data.WarningEntity

class UpdatedTimesheetEntity(
    entity: TimesheetListItemEntity,
    warningsMapper: ((List<WarningEntity>) -> List<WarningEntity>)?,
    tagsMapper: ((List<TagEntity>) -> List<TagEntity>)?
) : TimesheetListItemEntity {
    override val employee: TimesheetEmployeeEntity = entity.employee
    /**
     * Each suggestion runs the mappers once as this list is built; an empty list of suggestions
     * gives an empty list.
     */
    override val shiftSuggestions: List<ShiftSuggestionEntity> = entity.shiftSuggestions.map { shift -> UpdatedShiftSuggestionEntity(shift, warningsMapper, tagsMapper) }
    private val isLocked = entity.isApproved
    private val totalBreakMinutes: Int? = entity.warningCount
    private val durationMinutes: Int = entity.breakCount
    private val overtimeMinutes: Int? = entity.punchCount
    /**
     * Each getter returns the value stored from the entity property of the same name.
     */
    override val isApproved: Boolean get() = isLocked
    override val warningCount: Int? get() = totalBreakMinutes
    override val breakCount: Int get() = durationMinutes
    override val punchCount: Int? get() = overtimeMinutes
}
