package planday.shared.shared.mobile.schedule.app.domain.entity

import kotlinx.datetime.LocalTime

/**
 * Holds times without a date; the position may be missing.
 */
interface MobileScheduleConflictingShiftEntity {
    val position: MobileSchedulePositionEntity?
    val employeeGroup: MobileScheduleEmployeeGroupEntity
    val startTime: LocalTime
    val endTime: LocalTime
}
