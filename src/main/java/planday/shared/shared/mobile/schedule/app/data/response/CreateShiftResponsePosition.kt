/*
 * Serializable id-and-name pair for a position in a create-shift response, read through its domain
 * entity interface.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.schedule.app.domain.entity.CreateShiftResponsePositionEntity

@Serializable
data class CreateShiftResponsePosition(
    override val id: Long,
    override val name: String,
) : CreateShiftResponsePositionEntity
