package planday.shared.shared.mobile.schedule.app.domain.entity

import kotlinx.datetime.LocalTime
import planday.shared.shared.mobile.schedule.app.data.response.MobileScheduleEmployeeGroupEvaluateResponse
import planday.shared.shared.mobile.schedule.app.data.response.MobileSchedulePositionEvaluateResponse

/**
 * Holds times without a date and reuses data-layer response types for position and group.
 */
interface MobileScheduleConflictingShiftEntity {
    val position: MobileSchedulePositionEvaluateResponse
    val employeeGroup: MobileScheduleEmployeeGroupEvaluateResponse
    val startTime: LocalTime
    val endTime: LocalTime
}
