/*
 * Serializable network model for one employee shift. It holds approval, department and booking
 * status, plus work, break and total durations. Optional position, group, colour, description,
 * start, end and punch times are kept as raw strings or ids.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.Serializable

@Serializable
data class EmployeeShiftWithWorkHours(
    val shiftId: Long,
    val approved: Boolean,
    val date: String,
    val totalDuration: String,
    val workDuration: String,
    val breakDuration: String,
    val departmentId: Long,
    val positionId: Long?,
    val startTime: String?,
    val endTime: String?,
    val employeeGroupId: Long?,
    val shiftTypeColor: String?,
    val punchInTime: String?,
    val punchOutTime: String?,
    val shiftDescription: String?,
    val shiftBookingStatus: String
)
