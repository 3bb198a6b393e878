/*
 * Module-internal enum of three kinds: same month, cross month, single day.
 */
package planday.shared.shared.hoursandpay.domain.model

internal enum class ShiftsPeriodLabelKind { SAME_MONTH, CROSS_MONTH, SINGLE_DAY }
