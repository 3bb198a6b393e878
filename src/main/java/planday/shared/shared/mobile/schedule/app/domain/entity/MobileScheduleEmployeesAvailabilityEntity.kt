package planday.shared.shared.mobile.schedule.app.domain.entity

/**
 * Whether the employee marked themselves available for the shift's time.
 */
interface MobileScheduleEmployeesAvailabilityEntity {
    val isAvailable: Boolean
    val times: MobileScheduleAvailabilityTimesEntity?
    val interval: String?
}
