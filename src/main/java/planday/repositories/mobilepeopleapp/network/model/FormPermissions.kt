/*
 * Serializable permissions payload that is itself the FormPermissionsEntity, passing its single
 * flag through unchanged.
 */
package planday.repositories.mobilepeopleapp.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.FormPermissionsEntity

@Serializable
data class FormPermissions(
    override val isPrimaryDepartmentEnabled: Boolean,
) : FormPermissionsEntity
