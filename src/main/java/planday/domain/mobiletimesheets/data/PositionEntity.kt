/*
 * A position named by a numeric id and a display name.
 */
package planday.domain.mobiletimesheets.data

import java.io.Serializable

interface PositionEntity: Serializable {
    val id: Long
    val name: String
}
