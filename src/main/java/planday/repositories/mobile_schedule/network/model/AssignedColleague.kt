/*
 * Maps one colleague record from the mobile schedule JSON straight onto the domain's
 * assigned-colleague entity, so no separate conversion step is needed.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.domain.mobile_schedule.entities.AssignedColleagueEntity

@Serializable
data class AssignedColleague(
    val employeeId: Long,
    val fullName: String,
    @SerialName("avatarUrl")
    val avatarURL: String?,
    val initials: String,
    val canSendMessage: Boolean
) : AssignedColleagueEntity
