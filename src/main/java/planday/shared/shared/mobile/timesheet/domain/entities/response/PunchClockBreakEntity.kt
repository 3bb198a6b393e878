package planday.shared.shared.mobile.timesheet.domain.entities.response

import kotlinx.datetime.LocalTime

/**
 * Same fields as ManualBreakEntity, plus a numeric id beside generatedId.
 */
internal data class PunchClockBreakEntity(
    override val generatedId: String,
    override val startTime: LocalTime,
    override val endTime: LocalTime,
    override val durationInMinutes: Int,
    override val isPaid: Boolean,
    override val warnings: List<BreakValidation>?,
    val isEditable: Boolean,
    val id: Long,
) : BreakEntity()
