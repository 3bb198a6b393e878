/*
 * Decoded error body that domain code sees as the end-break error entity; each of the four fields
 * must be present.
 */
package planday.repositories.punchclockapp.model

import kotlinx.serialization.Serializable
import planday.domain.punchclock.entities.PunchClockEndBreakErrorEntity

@Serializable
data class PunchClockEndBreakErrorResponse(
    val title: String,
    val status: Int,
    val type: String,
    val detail: String
) : PunchClockEndBreakErrorEntity
