/*
 * Declares a class that takes no constructor arguments and has no members.
 */
package planday.shared.shared.mobile.timesheet.domain.usecase

class UpdateTimesheetBreakUseCase()
