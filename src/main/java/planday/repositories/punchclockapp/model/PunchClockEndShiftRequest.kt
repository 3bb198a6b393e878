/*
 * Request body naming the punch clock whose shift is ended, with a comment that may be null.
 */
package planday.repositories.punchclockapp.model

import kotlinx.serialization.Serializable

@Serializable
data class PunchClockEndShiftRequest(
    val punchClockId: Long,
    val comment: String?
)
