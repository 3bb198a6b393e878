/*
 * Serializable portal settings and filter lists; every field has a default, so JSON missing any
 * key still decodes.
 */
package planday.repository.communication.network.model.communicationapi

import kotlinx.serialization.Serializable

@Serializable
class PortalDetails(
    val isPrimaryDepartmentEnabled: Boolean = false,
    val employeeGroups: List<Group>? = null,
    val departments: List<Department>? = null,
    val skills: List<Skill>? = null,
)
