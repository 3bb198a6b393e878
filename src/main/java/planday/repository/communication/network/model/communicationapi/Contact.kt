/*
 * Serializable contact record in which id and portalId must be non-null, while names, avatar and
 * all id lists may be null.
 */
package planday.repository.communication.network.model.communicationapi

import kotlinx.serialization.Serializable

@Serializable
class Contact(
    val id: Long,
    val portalId: Long,
    val portalName: String?,
    val name: String?,
    val departmentIds: List<Long>?,
    val employeeGroupIds: List<Long>?,
    val skillIds: List<Long>?,
    val primaryDepartmentId: Long?,
    val avatarUrl: String?
)
