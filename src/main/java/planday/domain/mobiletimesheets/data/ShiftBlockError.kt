/*
 * An error attached to a shift block, identified only by its type.
 */
package planday.domain.mobiletimesheets.data

import java.io.Serializable

interface ShiftBlockError : Serializable {
    val type: ShiftBlockErrorType
}
