/*
 * Three-value enum whose ordinals run CLOSED, CURRENT, then UPCOMING.
 */
package planday.shared.shared.hoursandpay.domain.model

public enum class PeriodState { CLOSED, CURRENT, UPCOMING }
