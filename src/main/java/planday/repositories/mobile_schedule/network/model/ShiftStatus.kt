/*
 * Shift status values read from the network, decoded through ShiftStatusDefaultSerializer.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.Serializable

@Serializable(with = ShiftStatusDefaultSerializer::class)
enum class ShiftStatus {
    UNASSIGNED,
    REQUESTED,
    FOR_SALE,
    SWAP_REQUEST_PENDING,
    HANDOVER_REQUEST_PENDING,
    APPROVED,
    UNKNOWN
}
