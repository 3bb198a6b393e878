package planday.shared.shared.mobile.timesheet.domain.entities.response

/**
 * Shared base type for block and break warnings; its three kinds are the subclasses in this package.
 */
sealed class ShiftBlockWarningEntity
