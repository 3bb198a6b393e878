/*
 * Holds security and legacySecurity entries as raw JSON elements that are not parsed further;
 * missing lists decode as empty lists.
 */
package planday.shared.shared.portal.data.network.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class EmployeeSecurityResponse(
    val security: List<JsonElement> = emptyList(),
    val legacySecurity: List<JsonElement> = emptyList()
)
