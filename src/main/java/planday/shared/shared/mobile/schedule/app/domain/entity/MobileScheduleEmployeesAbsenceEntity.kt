package planday.shared.shared.mobile.schedule.app.domain.entity

/**
 * Declares no members and serves only as a type.
 */
interface MobileScheduleEmployeesAbsenceEntity {
}
