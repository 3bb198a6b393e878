/*
 * An employee group read from the employeeGroups endpoint. It exposes its id, name and member
 * contacts as a GroupsRecipientEntity.
 */
package planday.repositories.mobilemessagingapp.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobilemessagingapp.entities.GroupsRecipientEntity

@Serializable
data class GroupRecipient(
    override val id: Long,
    override val name: String,
    override val contacts: List<EmployeeRecipient>,
) : GroupsRecipientEntity
