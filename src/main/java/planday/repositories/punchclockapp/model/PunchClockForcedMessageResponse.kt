/*
 * Decoded forced-message settings exposed as the domain entity; forcedReadSeconds may be null,
 * while mustReply has no default and must be present.
 */
package planday.repositories.punchclockapp.model

import kotlinx.serialization.Serializable
import planday.domain.punchclock.entities.PunchClockForcedMessageEntity

@Serializable
data class PunchClockForcedMessageResponse(
    val mustReply: Boolean,
    val forcedReadSeconds: Int?
) : PunchClockForcedMessageEntity
