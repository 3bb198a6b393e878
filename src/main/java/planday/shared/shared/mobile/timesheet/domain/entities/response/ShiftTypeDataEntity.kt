/*
 * Describes a shift type by optional id, name and color, plus whether it allows breaks.
 */
package planday.shared.shared.mobile.timesheet.domain.entities.response

import java.io.Serializable

data class ShiftTypeDataEntity(
    val id: Long?,
    val name: String?,
    val color: String?,
    val allowsBreaks: Boolean
) : Serializable {
    /**
     * Takes the same values in another order and forwards them, so ("Late", "red", true, 3L) gives
     * id 3.
     */
    constructor(shiftTypeName: String?, shiftTypeColor: String?, shiftAllowsBreaks: Boolean, shiftTypeId: Long?) :
        this(shiftTypeId, shiftTypeName, shiftTypeColor, shiftAllowsBreaks)
}
