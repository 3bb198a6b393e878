/*
 * Serializable employee record; id, fullName and initials are required, while avatarUrl defaults
 * to null.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.Serializable

@Serializable
data class ShiftEmployeeResponse(
    val id: Long,
    val fullName: String,
    val initials: String,
    val avatarUrl: String? = null,
)
