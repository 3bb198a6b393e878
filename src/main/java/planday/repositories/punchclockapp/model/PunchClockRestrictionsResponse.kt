/*
 * Decodes the punch clock restriction flags and validity period, and exposes them through the
 * domain restrictions entity.
 */
package planday.repositories.punchclockapp.model

import kotlinx.serialization.Serializable
import planday.domain.punchclock.entities.PunchClockRestrictionsEntity

@Serializable
data class PunchClockRestrictionsResponse(
    override val offSchedulePunchIn: Boolean,
    val ip: Boolean,
    val gps: Boolean,
    val accessValidityInSeconds: Int,
) : PunchClockRestrictionsEntity {
    /**
     * These getters have no backing field, so break permission always equals the decoded ip flag
     * and shift-end permission equals gps.
     */
    override val isBreakAllowed: Boolean
        get() = ip
    override val isShiftEndAllowed: Boolean
        get() = gps
}
