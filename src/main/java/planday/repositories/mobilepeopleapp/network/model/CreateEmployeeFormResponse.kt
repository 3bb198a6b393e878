/*
 * Serializable create-employee form whose permissions pass straight through to
 * CreateEmployeeFormEntity.
 */
package planday.repositories.mobilepeopleapp.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.CreateEmployeeFormEntity

@Serializable
data class CreateEmployeeFormResponse(
    override val permissions: FormPermissions,
    val sections: List<FormSection>
) : CreateEmployeeFormEntity {
    /**
     * Returns the sections list itself, not a copy, under the domain name fields.
     */
    override val fields: List<FormSection>
        get() = sections
}
