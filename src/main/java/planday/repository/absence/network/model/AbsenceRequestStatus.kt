/*
 * Three request statuses, each serialized as its capitalized name, with the same text also kept in
 * requestString.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AbsenceRequestStatus(val requestString: String) {
    @SerialName("Submitted")
    SUBMITTED("Submitted"),

    @SerialName("Declined")
    DECLINED("Declined"),

    @SerialName("Approved")
    APPROVED("Approved"),
}
