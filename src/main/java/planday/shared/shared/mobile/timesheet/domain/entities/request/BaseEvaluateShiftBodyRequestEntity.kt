/*
 * Sealed root for the shift kinds that an evaluation block can carry.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.request

sealed class BaseEvaluateShiftBodyRequestEntity
