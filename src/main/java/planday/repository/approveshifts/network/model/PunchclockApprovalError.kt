/*
 * Holds an approval error's message text and its type, which a custom serializer decodes.
 */
package planday.repository.approveshifts.network.model

import kotlinx.serialization.Serializable

@Serializable
data class PunchclockApprovalError(
        val message: String,
        @Serializable(with = PunchClockApprovalErrorTypeDefaultValueSerializer::class)
        val type: PunchclockApprovalErrorType)
