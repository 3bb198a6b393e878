/*
 * Network status of a shift; each constant must also have a branch in YourScheduleShift.getStatus.
 */
package planday.repository.yourschedule.network.model

import kotlinx.serialization.Serializable

@Serializable(with = YourScheduleShiftStatusDefaultSerializer::class)
enum class YourScheduleShiftStatus {
    REQUESTED,

    UNASSIGNED,

    FOR_SALE,

    SWAP_PENDING,

    HANDOVER_PENDING,

    APPROVED,

    UNKNOWN
}
