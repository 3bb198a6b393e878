/*
 * Kinds of break error, each paired with the type string it stands for.
 */
package planday.domain.mobiletimesheets.data

import java.io.Serializable

enum class BreakErrorType(val type: String) : Serializable {
    UNKNOWN("Unknown"),
    NOT_ALLOWED_BREAK("NotAllowedBreak"),
    EXCEEDED_BREAK("ExceededBreak"),
}
