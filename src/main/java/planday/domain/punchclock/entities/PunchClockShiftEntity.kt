package planday.domain.punchclock.entities

import java.time.LocalDateTime

import planday.repositories.punchclockapp.model.PunchClockDepartmentResponse
import planday.repositories.punchclockapp.model.PunchClockEmployeeGroupResponse
import planday.repositories.punchclockapp.model.PunchClockPositionResponse

/**
 * Unlike PunchClockCurrentShiftSuccessEntity, shiftId is nullable here, so a shift may have no id
 * and callers must handle null before using it as a key; the break times describe only the last
 * break, so earlier breaks are not represented.
 */
interface PunchClockShiftEntity {
    /**
     * Defines the id of the shift, if it has one.
     */
    val shiftId: Long?

    /**
     * Defines the id of the employee assigned to the shift, if there is one.
     */
    val employeeId: Long?

    /**
     * Defines if the shift is paid or not.
     */
    val isPaid: Boolean

    /**
     * Defines the start time of the shift, as a [LocalDateTime].
     */
    val startTime: LocalDateTime?

    /**
     * Defines the end time of the shift, as a [LocalDateTime].
     */
    val endTime: LocalDateTime?

    /**
     * Defines the [PunchClockDepartmentResponse] that the shift belongs to.
     */
    val department: PunchClockDepartmentResponse?

    /**
     * Defines the [PunchClockEmployeeGroupResponse] that the shift belongs to.
     */
    val employeeGroup: PunchClockEmployeeGroupResponse?

    /**
     * Defines the [PunchClockPositionResponse] that the shift is related to.
     */
    val position: PunchClockPositionResponse?

    /**
     * Defines the end time of the last break as a [LocalDateTime].
     */
    val breakEndTime: LocalDateTime?

    /**
     * Defines the start time of the last break as a [LocalDateTime].
     */
    val breakStartTime: LocalDateTime?

}
