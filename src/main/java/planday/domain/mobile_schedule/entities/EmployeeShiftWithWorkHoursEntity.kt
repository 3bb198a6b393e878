/*
 * Flat record of one employee shift: its approval, date, total, work and break durations,
 * department and booking status, plus optional position, times, group, colour, punches and
 * description. Every date, time and duration is kept as a String, so callers must parse them.
 */
package planday.domain.mobile_schedule.entities

data class EmployeeShiftWithWorkHoursEntity(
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
    val shiftBookingStatus: ShiftBookingStatusEntity
)
