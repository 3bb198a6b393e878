/*
 * Kinds of error a break can carry, each with a string code.
 */
package planday.feature.timesheetapproval.viewmodel.viewstate

enum class BreakErrorType(
    val type: String,
) {
    UNKNOWN("Unknown"),
    NOT_ALLOWED_BREAK("NotAllowedBreak"),
    EXCEEDED_BREAK("ExceededBreak")
}
