/*
 * Decodes whether mobile punch clock access is granted, together with its nested restrictions
 * object, and backs the domain settings entity.
 */
package planday.repositories.punchclockapp.model

import kotlinx.serialization.Serializable
import planday.domain.punchclock.entities.PunchClockSettingsEntity

@Serializable
data class PunchClockSettingsResponse(
    val hasMobilePunchClockAccess: Boolean,
    val restrictions: PunchClockRestrictionsResponse,
) : PunchClockSettingsEntity
