/*
 * Decodable section holding an id and name, nested inside each position and exposed as the domain
 * section entity.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEmployeeGroupsSectionEntity

@Serializable
data class MobileScheduleEmployeeGroupsSectionResponse(
    val id: Long,
    val name: String
) : MobileScheduleEmployeeGroupsSectionEntity
