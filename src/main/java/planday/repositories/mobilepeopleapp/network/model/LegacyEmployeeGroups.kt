/*
 * Serializable wrapper that decodes LegacyEmployeeGroup entries from the employeeGroups key.
 */
package planday.repositories.mobilepeopleapp.network.model

import kotlinx.serialization.Serializable

@Serializable
data class LegacyEmployeeGroups(val employeeGroups: List<LegacyEmployeeGroup>)
