/*
 * Schedule shift with an id, nullable times, department and group, nullable position and type, and
 * a comment flag.
 */
package planday.domain.dashboard.model

import java.time.LocalTime

interface YourScheduleWidgetShiftEntity {
    val id: Long
    val startTime: LocalTime?
    val endTime: LocalTime?
    val departmentName: String
    val groupName: String
    val positionName: String?
    val shiftType: ShiftTypeEntity?
    val hasComment: Boolean
}
