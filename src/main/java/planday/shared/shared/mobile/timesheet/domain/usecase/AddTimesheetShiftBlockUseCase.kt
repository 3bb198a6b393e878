/*
 * Declares an empty use-case class with no state or operations.
 */
package planday.shared.shared.mobile.timesheet.domain.usecase

class AddTimesheetShiftBlockUseCase {
}
