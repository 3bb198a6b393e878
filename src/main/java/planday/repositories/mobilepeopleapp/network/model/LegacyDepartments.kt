/*
 * Serializable wrapper that holds a list of LegacyDepartment values, decoded from the departments
 * key.
 */
package planday.repositories.mobilepeopleapp.network.model

import kotlinx.serialization.Serializable
import planday.repositories.mobilepeopleapp.network.model.PeopleDepartment

@Serializable
data class LegacyDepartments(
    val departments: List<LegacyDepartment>
)
