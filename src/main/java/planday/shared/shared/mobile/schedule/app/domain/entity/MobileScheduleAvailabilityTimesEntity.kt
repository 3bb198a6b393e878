package planday.shared.shared.mobile.schedule.app.domain.entity

import kotlinx.datetime.LocalTime

/**
 * The window of the day in which the employee is available.
 */
interface MobileScheduleAvailabilityTimesEntity {
    val start: LocalTime
    val end: LocalTime
}
