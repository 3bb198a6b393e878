package planday.shared.shared.mobile.schedule.app.domain.entity

/**
 * Declares no members; it acts purely as a type.
 */
interface MobileScheduleEmployeesAvailabilityEntity {
}
