/*
 * Decoded department entry of an employee, doubling as the domain department entity; id stays
 * outside that interface.
 */
package planday.repositories.mobilepeopleapp.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.PeopleEmployeeDepartmentEntity

@Serializable
data class PeopleEmployeeDepartment(
    val id: Long,
    override val name: String,
    override val isPrimary: Boolean
) : PeopleEmployeeDepartmentEntity
