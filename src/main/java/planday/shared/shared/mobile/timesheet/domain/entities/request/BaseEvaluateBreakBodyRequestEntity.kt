/*
 * Sealed root for the break kinds that an evaluation block can carry.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.request

sealed class BaseEvaluateBreakBodyRequestEntity
