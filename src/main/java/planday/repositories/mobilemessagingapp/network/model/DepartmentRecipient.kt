/*
 * A department read from the departments endpoint. It exposes its id, name and member employees
 * through the DepartmentRecipientEntity interface.
 */
package planday.repositories.mobilemessagingapp.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobilemessagingapp.entities.DepartmentRecipientEntity

@Serializable
data class DepartmentRecipient(
    override val id: Long,
    override val name: String,
    override val contacts: List<EmployeeRecipient>,
) : DepartmentRecipientEntity
