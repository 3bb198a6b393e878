/*
 * Department reference whose id and name are both required and non-null when decoded.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Serializable

@Serializable
data class ShiftDepartmentResponse(
    val id: Long,
    val name: String
)
