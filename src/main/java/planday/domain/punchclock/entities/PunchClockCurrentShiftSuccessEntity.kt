/*
 * Read-only view of a running shift, holding its times, paid flag, position, department, employee
 * group and break state, with the related parts typed as repository response models.
 */
package planday.domain.punchclock.entities

import java.time.LocalDateTime

import planday.repositories.punchclockapp.model.PunchClockCurrentBreakResponse
import planday.repositories.punchclockapp.model.PunchClockDepartmentResponse
import planday.repositories.punchclockapp.model.PunchClockEmployeeGroupResponse
import planday.repositories.punchclockapp.model.PunchClockPositionResponse

interface PunchClockCurrentShiftSuccessEntity {
    /**
     * Unlike the times and related parts, the id is non-null, so every implementation must supply
     * one.
     */
    val shiftId: Long
    val startTime: LocalDateTime?
    val endTime: LocalDateTime?
    val breakStartTime: LocalDateTime?
    val isPaid: Boolean
    /**
     * The planned end is kept apart from endTime, and either may be null.
     */
    val plannedEndTime: LocalDateTime?
    val position: PunchClockPositionResponse?
    val department: PunchClockDepartmentResponse?
    val positionName: String?
    val lastUpdated: LocalDateTime?
    val timeZone: String?
    val employeeGroup: PunchClockEmployeeGroupResponse?
    val isOnBreak: Boolean
    /** The running break; null when none runs. */
    val currentBreak: PunchClockCurrentBreakResponse?
}
