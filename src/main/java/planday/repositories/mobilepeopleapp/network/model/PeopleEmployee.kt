/*
 * Serializable network model of one employee that also implements the domain PeopleEmployeeEntity,
 * so decoded responses reach domain code without a separate mapping step.
 */
package planday.repositories.mobilepeopleapp.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.PeopleEmployeeEntity

/**
 * Only avatarUrl accepts a JSON null; departments decode as nested PeopleEmployeeDepartment
 * objects.
 */
@Serializable
data class PeopleEmployee(
    override val id: Long,
    override val firstName: String,
    override val lastName: String,
    val canViewDetails: Boolean,

    override val departments: List<PeopleEmployeeDepartment>,
    override val avatarUrl: String?,
    val initials: String
) : PeopleEmployeeEntity {
    override val isActive: Boolean
        get() = canViewDetails
    override val email: String
        get() = initials
}
