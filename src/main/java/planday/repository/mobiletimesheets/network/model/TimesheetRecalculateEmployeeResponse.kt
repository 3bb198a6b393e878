/*
 * Serializable employee data: a numeric id, name, initials and an optional avatar URL.
 */
package planday.repository.mobiletimesheets.network.model

import kotlinx.serialization.Serializable

@Serializable
data class TimesheetRecalculateEmployeeResponse(
    val id: Long,
    val name: String,
    val initials: String,
    val avatarUrl: String?
)
