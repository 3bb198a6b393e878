/*
 * Names the problem with one break's fields, which is stored as breakError on that break's data.
 */
package planday.shared.shared.mobile.breakcalculation.domain.result

enum class BreakFieldError {
    MISSING_TIME,
    OUTSIDE_SHIFT,
    ZERO_DURATION,
}
