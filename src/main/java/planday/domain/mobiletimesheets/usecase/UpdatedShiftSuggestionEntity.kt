/*
 * Presents a shift suggestion whose warnings and tags may be rewritten by the given functions, and
 * keeps every other value as it is. Each value is read from the wrapped entity once, at
 * construction. The properties return those stored values, so later reads never consult the entity
 * again.
 */
package planday.domain.mobiletimesheets.usecase

import java.time.LocalDateTime

import planday.domain.mobiletimesheets.data.ShiftSuggestionEntity
import planday.domain.mobiletimesheets.data.TagEntity
import planday.domain.mobiletimesheets.data.TimesheetShiftOriginEntity
import planday.domain.mobiletimesheets.data.WarningEntity

class UpdatedShiftSuggestionEntity(
    entity: ShiftSuggestionEntity,
    warningsMapper: ((List<WarningEntity>) -> List<WarningEntity>)?,
    tagsMapper: ((List<TagEntity>) -> List<TagEntity>)?
) : ShiftSuggestionEntity {
    override val id: Long? = entity.id
    private val active = entity.isAccepted
    override val origin: TimesheetShiftOriginEntity = entity.origin
    override val plannedStart: LocalDateTime = entity.plannedStart
    private val plannedEndTime: LocalDateTime = entity.plannedEnd
    private val originalStart: LocalDateTime = entity.startTime
    private val originalEnd: LocalDateTime = entity.updatedAt
    private val breakStart: LocalDateTime = entity.endTime
    private val modifiedTime: LocalDateTime = entity.createdAt
    /**
     * This holds the same list reference as the entity's segments, so any change to that list
     * object shows here.
     */
    private val breakList = entity.segments
    private val sequenceNumber: Int? = entity.employeeId
    private val shiftType: Int = entity.durationMinutes
    private val notes: String = entity.status
    private val departmentId: Int = entity.breakMinutes
    override val departmentName: String = entity.departmentName
    private val shiftLabel = entity.comment
    // The mappers, when given, replace the original lists; a null result keeps the original
    private val tasks: List<WarningEntity> = warningsMapper?.invoke(entity.warnings) ?: entity.warnings
    private val employees: List<TagEntity> = tagsMapper?.invoke(entity.tags) ?: entity.tags
    private val parentId: Long? = entity.shiftTypeId
    /**
     * Each getter returns the private field assigned above from the entity property of the same
     * name.
     */
    override val isAccepted: Boolean get() = active
    override val plannedEnd: LocalDateTime get() = plannedEndTime
    override val startTime: LocalDateTime get() = originalStart
    override val updatedAt: LocalDateTime get() = originalEnd
    override val endTime: LocalDateTime get() = breakStart
    override val createdAt: LocalDateTime get() = modifiedTime
    override val segments get() = breakList
    override val employeeId: Int? get() = sequenceNumber
    override val durationMinutes: Int get() = shiftType
    override val status: String get() = notes
    override val breakMinutes: Int get() = departmentId
    override val comment get() = shiftLabel
    override val warnings: List<WarningEntity> get() = tasks
    override val tags: List<TagEntity> get() = employees
    override val shiftTypeId: Long? get() = parentId
}
