/*
 * Holds the same four-field error shape, here serving as the end-shift error entity for domain
 * code.
 */
package planday.repositories.punchclockapp.model

import kotlinx.serialization.Serializable
import planday.domain.punchclock.entities.PunchClockEndShiftErrorEntity

@Serializable
data class PunchClockEndShiftErrorResponse(
    val title: String,
    val status: Int,
    val type: String,
    val detail: String
) : PunchClockEndShiftErrorEntity
