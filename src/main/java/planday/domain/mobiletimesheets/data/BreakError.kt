/*
 * An error attached to a break, identified only by its BreakErrorType.
 */
package planday.domain.mobiletimesheets.data

import java.io.Serializable

interface BreakError : Serializable {
    val type: BreakErrorType
}
