/*
 * Models one item of employee_groups; id, sort_order, is_deleted and is_visible have no defaults,
 * so decoding fails when any is missing, while name, color and permissions may be null.
 */
package planday.repository.schedulingpeople.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmployeeGroup(
    @SerialName("id") val id: Long,
    @SerialName("name") val name: String?,
    @SerialName("color") val color: String?,
    @SerialName("sort_order") val sortOrder: Int,
    @SerialName("is_deleted") val isDeleted: Boolean,
    @SerialName("is_visible") val isVisible: Boolean,
    @SerialName("permissions") val permissions: List<String>?
)
