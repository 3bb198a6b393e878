/*
 * Deserializes handover shift-request details; only fullName fulfils the domain entity, while
 * employeeId stays a response-only field.
 */
package planday.repository.shiftrequests.network.model.response

import kotlinx.serialization.Serializable
import planday.domain.shiftrequests.entities.HandoverShiftRequestDetailsEntity

@Serializable
data class HandoverShiftDetailsResponse(
    val employeeId: Long,
    override val fullName: String
) : HandoverShiftRequestDetailsEntity
