/*
 * Shift states decoded from JSON. Each constant matches only its exact SerialName string, so a
 * constant can be renamed without changing the JSON, but its SerialName value must keep matching
 * the incoming data.
 */
package planday.shared.shared.hoursandpay.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ShiftStatus {
    @SerialName("Assigned")
    ASSIGNED,

    @SerialName("AssignedDraft")
    ASSIGNED_DRAFT,

    @SerialName("Approved")
    APPROVED,

    @SerialName("PunchedIn")
    PUNCHED_IN,

    @SerialName("PunchedOut")
    PUNCHED_OUT,

    @SerialName("Open")
    OPEN,

    @SerialName("OpenDraft")
    OPEN_DRAFT,

    @SerialName("OpenRequested")
    OPEN_REQUESTED,

    @SerialName("ForSale")
    FOR_SALE,

    @SerialName("ForSaleRequested")
    FOR_SALE_REQUESTED
}
