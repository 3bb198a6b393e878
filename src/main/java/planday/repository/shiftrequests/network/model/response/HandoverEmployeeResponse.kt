/*
 * Deserializes a handover employee and serves it directly as the domain entity, with no separate
 * mapping step.
 */
package planday.repository.shiftrequests.network.model.response

import kotlinx.serialization.Serializable
import planday.domain.shiftrequests.entities.HandoverEmployeeEntity

@Serializable
data class HandoverEmployeeResponse(
    val employeeId: Long,
    override val fullName: String,
    override val avatarUrl: String,
    override val initials: String
) : HandoverEmployeeEntity {

    /**
     * The domain id reads the serialized employeeId.
     */
    override val id: Long
        get() = employeeId
}
