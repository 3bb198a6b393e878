/*
 * Deserializable message sender that also serves as the domain PunchClockMessageSenderEntity.
 */
package planday.repositories.punchclockapp.model

import kotlinx.serialization.Serializable
import planday.domain.punchclock.entities.PunchClockMessageSenderEntity

/**
 * All three fields are required when decoding.
 */
@Serializable
data class PunchClockMessageSenderResponse(
    val id: Long,
    val firstName: String,
    val lastName: String
) : PunchClockMessageSenderEntity
