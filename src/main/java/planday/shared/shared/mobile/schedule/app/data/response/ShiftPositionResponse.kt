/*
 * Serializable position with a required id and name, nested in employee groups.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Serializable

@Serializable
data class ShiftPositionResponse(
    val id: Long,
    val name: String,
)
