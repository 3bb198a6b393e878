/*
 * A manually entered break, as one variant of BreakEntity.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.response

import kotlinx.datetime.LocalTime

/**
 * Overrides the shared BreakEntity properties and adds isEditable. A null warnings value is
 * distinct from an empty list.
 */
data class ManualBreakEntity(
    override val generatedId: String,
    override val startTime: LocalTime,
    override val endTime: LocalTime,
    override val durationInMinutes: Int,
    override val isPaid: Boolean,
    override val warnings: List<ShiftBlockWarningEntity>?,
    val isEditable: Boolean,
) : BreakEntity()
