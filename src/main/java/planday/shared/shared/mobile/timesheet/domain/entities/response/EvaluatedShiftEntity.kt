/*
 * Common parent type for evaluated shift variants within a timesheet.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.response

/**
 * Because it is sealed, a when over its subclasses can be exhaustive.
 */
sealed class EvaluatedShiftEntity
