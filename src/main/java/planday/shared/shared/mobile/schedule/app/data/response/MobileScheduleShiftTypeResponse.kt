/*
 * Decodes a shift type and serves it directly as MobileScheduleShiftTypeEntity, with id and color
 * nullable.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleShiftTypeEntity

@Serializable
data class MobileScheduleShiftTypeResponse internal constructor(
    override val id: Long?,
    override val name: String,
    override val color: String?,
    private val allowsBreaks: Boolean
) : MobileScheduleShiftTypeEntity {

    /**
     * Reports the decoded allowsBreaks value unchanged.
     */
    override val isDefault: Boolean
        get() = allowsBreaks

}
