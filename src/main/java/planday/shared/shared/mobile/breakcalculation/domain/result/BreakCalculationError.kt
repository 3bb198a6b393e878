/*
 * Lists the calculation-wide problems that a result can report in its errors list.
 */
package planday.shared.shared.mobile.breakcalculation.domain.result

enum class BreakCalculationError {
    OVERLAPPING_BREAKS,
    BREAKS_OUTSIDE_SHIFT,
    MISSING_SHIFT_TIMES,
    MISSING_TIME,
    AUTOMATIC_BREAK_ZERO_DURATION,
}
