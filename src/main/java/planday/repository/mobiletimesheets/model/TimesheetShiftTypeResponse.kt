/*
 * Serializable shift type response that is used directly as a TimesheetShiftTypeEntity.
 */
package planday.repository.mobiletimesheets.model

import kotlinx.serialization.Serializable
import planday.domain.mobiletimesheets.data.TimesheetShiftTypeEntity

@Serializable
data class TimesheetShiftTypeResponse(
    override val id: Long,
    override val name: String,
    override val color: String,
    private val allowsBreaks: Boolean
) : TimesheetShiftTypeEntity {
    /**
     * Derived from the private allowsBreaks flag, so a shift type is active exactly when it allows
     * breaks.
     */
    override val isActive: Boolean
        get() = allowsBreaks
}
