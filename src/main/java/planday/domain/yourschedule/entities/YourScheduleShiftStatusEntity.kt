/*
 * Seven shift states covering requests, sale, pending swaps or handovers, approval, and UNKNOWN.
 */
package planday.domain.yourschedule.entities

enum class YourScheduleShiftStatusEntity {
    REQUESTED,
    UNASSIGNED,
    FOR_SALE,
    SWAP_REQUEST_PENDING,
    HANDOVER_REQUEST_PENDING,
    APPROVED,
    UNKNOWN
}
