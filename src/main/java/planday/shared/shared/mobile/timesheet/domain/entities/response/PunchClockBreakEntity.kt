/*
 * A break recorded by the punch clock, as a BreakEntity variant identified by a numeric breakId.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.response

import kotlinx.datetime.LocalTime

/**
 * Has the same shared properties as ManualBreakEntity plus isEditable, and adds breakId as a Long
 * alongside generatedId.
 */
data class PunchClockBreakEntity(
    override val generatedId: String,
    override val startTime: LocalTime,
    override val endTime: LocalTime,
    override val durationInMinutes: Int,
    override val isPaid: Boolean,
    override val warnings: List<ShiftBlockWarningEntity>?,
    val isEditable: Boolean,
    val breakId: Long,
) : BreakEntity()
