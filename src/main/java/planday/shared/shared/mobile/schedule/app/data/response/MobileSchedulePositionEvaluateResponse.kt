/*
 * Decodes a position's numeric id and name with kotlinx.serialization and passes them to domain
 * code as its position entity.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileSchedulePositionEntity

@Serializable
data class MobileSchedulePositionEvaluateResponse(
    override val id: Long,
    override val name: String
) : MobileSchedulePositionEntity
