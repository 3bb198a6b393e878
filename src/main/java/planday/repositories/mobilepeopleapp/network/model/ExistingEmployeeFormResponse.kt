/*
 * Serializable network model of an existing employee's form, which is itself the domain
 * ExistingEmployeeFormEntity, so no mapping step is needed.
 */
package planday.repositories.mobilepeopleapp.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.ExistingEmployeeFormEntity

@Serializable
data class ExistingEmployeeFormResponse(
    override val permissions: EmployeeFormPermissions,
    override val fullName: String,
    override val sections: List<FormSection>
) : ExistingEmployeeFormEntity
