/*
 * Decodes the error body for starting a break and passes it on unchanged as the domain error
 * entity.
 */
package planday.repositories.punchclockapp.model

import kotlinx.serialization.Serializable

import planday.domain.punchclock.entities.PunchClockStartBreakErrorEntity

@Serializable
data class PunchClockStartBreakErrorResponse(
    val title: String,
    val status: Int,
    val type: String,
    val detail: String,
) : PunchClockStartBreakErrorEntity
