package planday.shared.shared.mobile.schedule.app.data.requests

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.serialization.Serializable

/**
 * Start time, end time, employee and both break lists may be null; shiftId alone has a default, so
 * callers may omit it.
 */
@Serializable
data class MobileScheduleEvaluateShiftRequest(
    val date: LocalDate,
    val startTime: LocalTime?,
    val endTime: LocalTime?,
    val departmentId: Long,
    val employeeId: Long?,
    val employeeGroupId: Long,
    val manualBreaks: List<MobileScheduleManualBreakRequest>?,
    val modifiedAutomaticBreaks: List<MobileScheduleManualBreakRequest>?,
    val shiftId: Long? = null,
)
