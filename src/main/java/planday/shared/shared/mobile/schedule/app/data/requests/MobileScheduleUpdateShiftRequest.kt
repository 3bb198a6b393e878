package planday.shared.shared.mobile.schedule.app.data.requests

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.serialization.Serializable

/**
 * Nullable fields have no defaults, so decoding still needs every key present; the date and times
 * travel as ISO-8601 strings.
 */
@Serializable
data class MobileScheduleUpdateShiftRequest(
    val date: LocalDate,
    val startTime: LocalTime?,
    val endTime: LocalTime?,
    val departmentId: Long,
    val employeeId: Long?,
    val employeeGroupId: Long,
    val positionId: Long?,
    val shiftTypeId: Long?,
    val manualBreaks: List<ManualBreak>?,
    val modifiedAutomaticBreaks: List<ModifiedAutomaticBreak>?,
    val shiftNote: String,
    val notifyBySMS: Boolean,
    val notifyByMessage: Boolean,
    val isDraft: Boolean,
    val approveForPayroll: Boolean,
)
