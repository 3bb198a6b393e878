/*
 * Serializable module name, group, in-use flag and availability to the current user; every field
 * is null when absent.
 */
package planday.shared.shared.portal.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ModuleDto(
    val name: String? = null,
    val group: String? = null,
    val inUse: Boolean? = null,
    val availableToCurrentUser: Boolean? = null
)
