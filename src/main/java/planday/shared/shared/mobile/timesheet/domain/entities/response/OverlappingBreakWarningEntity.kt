/*
 * Warning marker for overlapping breaks within a shift block.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.response

/**
 * It has no fields, so its type alone identifies the warning.
 */
class OverlappingBreakWarningEntity : ShiftBlockWarningEntity()
