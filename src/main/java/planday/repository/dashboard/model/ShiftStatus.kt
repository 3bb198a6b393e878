/*
 * Shift states are decoded through ShiftStatusDefaultSerializer rather than the generated enum
 * serializer, which is configured with UNKNOWN as its default.
 */
package planday.repository.dashboard.model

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
