/*
 * Serializable absence request statuses, each mapped to a capitalized wire name.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RequestStatusResponse {
    /**
     * Wire text must match these names exactly, or decoding fails by default.
     */
    @SerialName(value = "Submitted") SUBMITTED,
    @SerialName(value = "Declined") DECLINED,
    @SerialName(value = "Approved") APPROVED,
    @SerialName(value = "Cancelled") CANCELLED
}
