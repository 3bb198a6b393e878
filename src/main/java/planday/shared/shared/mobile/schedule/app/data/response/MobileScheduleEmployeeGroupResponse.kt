/*
 * Decodable employee group whose positions list holds the response type, so a decoded group serves
 * as a domain entity without separate mapping.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEmployeeGroupsEntity

@Serializable
data class MobileScheduleEmployeeGroupResponse(
    override val id: Long,
    override val name: String,
    override val positions: List<MobileScheduleEmployeeGroupPositionResponse>
) : MobileScheduleEmployeeGroupsEntity
