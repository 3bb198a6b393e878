/*
 * Decodes the employee-form feature flags from the network and exposes them through the domain
 * permissions interface.
 */
package planday.repositories.mobilepeopleapp.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.EmployeeFormPermissionsEntity

/**
 * No flag has a default, so JSON missing any flag fails to decode.
 */
@Serializable
data class EmployeeFormPermissions(
    val isPrimaryDepartmentEnabled: Boolean,
    val isInviteEmployeeEnabled: Boolean,
    val isUpdatingEmployeeEnabled: Boolean,
    val isPlandaySmsSendEnabled: Boolean,
    val isPlandayMessageSendEnabled: Boolean,
) : EmployeeFormPermissionsEntity
