/*
 * Decodes a shift's request summary, reading the serialized "count" key into requesterCount.
 */
package planday.shared.shared.hoursandpay.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.hoursandpay.domain.entity.ShiftRequestsEntity

@Serializable
data class ShiftRequestsResponse(
    @SerialName("count") val requesterCount: Int,
) : ShiftRequestsEntity
