package planday.shared.shared.mobile.timesheet.domain.entities.response

import java.io.Serializable

data class ShiftTypeDataEntity(
    val id: Long?,
    val name: String?,
    val color: String?,
    val allowsBreaks: Boolean
) : Serializable {
    /**
     * Takes the same fields with id last. The Boolean's position keeps the two constructors apart.
     */
    constructor(name: String?, color: String?, allowsBreaks: Boolean, id: Long?) :
        this(id, name, color, allowsBreaks)
}
