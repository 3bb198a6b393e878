/*
 * Serializable wrapper that decodes a response's departments array into Department models.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DepartmentsResponse(
    val departments: List<Department>
)
