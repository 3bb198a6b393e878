/*
 * Serializable pending request that carries its id and the whole employee as a nested
 * ShiftEmployeeResponse.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Serializable

@Serializable
data class PendingRequestResponse(
    val id: Long,
    val employee: ShiftEmployeeResponse
)
