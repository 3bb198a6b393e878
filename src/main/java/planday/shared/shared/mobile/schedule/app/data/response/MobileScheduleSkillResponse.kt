/*
 * Serializable skill response that implements MobileScheduleSkillEntity directly, so decoded
 * skills can be used wherever the domain skill type is expected.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleSkillEntity

@Serializable
data class MobileScheduleSkillResponse(
    override val id: Long,
    override val name: String
) : MobileScheduleSkillEntity
