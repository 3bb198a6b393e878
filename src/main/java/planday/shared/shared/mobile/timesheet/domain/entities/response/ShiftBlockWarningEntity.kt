package planday.shared.shared.mobile.timesheet.domain.entities.response

/**
 * Shared base type for block and break warnings. It declares no members.
 */
abstract class ShiftBlockWarningEntity
