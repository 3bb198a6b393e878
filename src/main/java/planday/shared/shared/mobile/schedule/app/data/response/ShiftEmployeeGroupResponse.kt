/*
 * Serializable employee group whose position decodes as null when absent from input.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Serializable

@Serializable
data class ShiftEmployeeGroupResponse(
    val id: Long,
    val name: String,
    val position: ShiftPositionResponse? = null,
)
