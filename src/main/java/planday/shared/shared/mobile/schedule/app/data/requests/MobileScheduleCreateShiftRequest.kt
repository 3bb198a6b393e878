package planday.shared.shared.mobile.schedule.app.data.requests

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.serialization.Serializable

/**
 * Property names are the serialized field names, so renaming one changes the request body; dates
 * and times encode as ISO-8601 strings.
 */
@Serializable
data class MobileScheduleCreateShiftRequest(
    val date: LocalDate,
    val startTime: LocalTime?,
    val endTime: LocalTime?,
    val departmentId: Long,
    val employeeId: Long?,
    val employeeGroupId: Long,
    val positionId: Long?,
    val shiftTypeId: Long?,
    val manualBreaks: List<Any>?,
    val modifiedAutomaticBreaks: List<Any>?,
    val shiftNote: String,
    val notifyBySMS: Boolean,
    val notifyByMessage: Boolean,
    val isDraft: Boolean,
    val approveForPayroll: Boolean,
)
