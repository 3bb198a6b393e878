/*
 * Serializable shift type details; id and color may be absent, but name and allowsBreaks are
 * required.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Serializable

@Serializable
data class ShiftTypeDetailsResponse(
    val id: Long? = null,
    val name: String,
    val color: String? = null,
    val allowsBreaks: Boolean,
)
