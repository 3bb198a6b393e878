/*
 * Shift block error kinds; UNKNOWN is currently the only defined value.
 */
package planday.domain.mobiletimesheets.data

import java.io.Serializable

enum class ShiftBlockErrorType(val type: String) : Serializable {
    UNKNOWN("Unknown")
}
