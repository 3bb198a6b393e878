/*
 * An employee reference decoded by kotlinx.serialization; fullName may be null, and avatarUrl may
 * be missing from the payload, in which case it is null.
 */
package planday.shared.shared.mobile.schedule.grid.data.response

import kotlinx.serialization.Serializable

@Serializable
internal data class ScheduleEmployeeRefDto(
    val id: Long,
    val fullName: String?,
    val initials: String,
    val avatarUrl: String? = null,
)
