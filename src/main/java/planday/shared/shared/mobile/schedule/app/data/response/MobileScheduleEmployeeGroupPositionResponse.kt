/*
 * Decodable position with its section, usable directly as the domain position entity.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Serializable
import planday.shared.shared.mobile.schedule.app.domain.entity.MobileScheduleEmployeeGroupsPositionEntity

@Serializable
data class MobileScheduleEmployeeGroupPositionResponse(
    override val id: Long,
    override val name: String,
    val color: String?,
    override val section: MobileScheduleEmployeeGroupsSectionResponse
) : MobileScheduleEmployeeGroupsPositionEntity {
    /**
     * Description returns color, so a null color gives a null description.
     */
    override val description: String?
        get() = color
}
