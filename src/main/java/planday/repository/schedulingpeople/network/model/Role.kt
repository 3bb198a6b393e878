/*
 * Describes one role as received over the network, mapping snake_case JSON keys onto properties;
 * name, color and permissions may be null.
 */
package planday.repository.schedulingpeople.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Role(
    val id: Int,
    val name: String?,
    val color: String?,
    @SerialName("sort_order")
    val sortOrder: Int,
    @SerialName("is_deleted")
    val isDeleted: Boolean,
    @SerialName("is_visible")
    val isVisible: Boolean,
    val permissions: List<String>?,
)
