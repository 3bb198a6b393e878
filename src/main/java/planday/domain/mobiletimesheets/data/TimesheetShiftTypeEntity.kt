/*
 * A shift type with its colour string, id, name and active flag.
 */
package planday.domain.mobiletimesheets.data

import java.io.Serializable

interface TimesheetShiftTypeEntity : Serializable {
    val color: String
    val id: Long
    val name: String
    val isActive: Boolean
}
