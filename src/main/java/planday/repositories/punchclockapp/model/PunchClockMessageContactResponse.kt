/*
 * Serializable message contact carrying an id and a name, typed as the domain contact entity.
 */
package planday.repositories.punchclockapp.model

import kotlinx.serialization.Serializable
import planday.domain.punchclock.entities.PunchClockMessageContactEntity

@Serializable
data class PunchClockMessageContactResponse(
    val id: Long,
    val name: String
): PunchClockMessageContactEntity
