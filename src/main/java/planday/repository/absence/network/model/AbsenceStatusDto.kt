/*
 * Enum for absence statuses as sent in JSON, decoded by matching the names given in SerialName.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AbsenceStatusDto(val status: String) {
    @SerialName("Pending")
    PENDING("Pending"),
    @SerialName("Accepted")
    ACCEPTED("Accepted"),
    @SerialName("Declined")
    DECLINED("Declined"),
    @SerialName("Cancelled")
    CANCELLED("Cancelled"),
    @SerialName("Revoked")
    REVOKED("Revoked"),
    @SerialName("Submitted")
    SUBMITTED("Submitted"),
}
