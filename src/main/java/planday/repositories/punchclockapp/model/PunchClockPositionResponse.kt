/*
 * Decodes a position's numeric id and name from JSON and backs the domain position entity.
 */
package planday.repositories.punchclockapp.model

import kotlinx.serialization.Serializable
import planday.domain.punchclock.entities.PunchClockPositionEntity

@Serializable
data class PunchClockPositionResponse(
    val id: Long,
    val name: String,
) : PunchClockPositionEntity
