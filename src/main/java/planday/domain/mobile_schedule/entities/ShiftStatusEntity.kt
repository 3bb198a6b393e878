package planday.domain.mobile_schedule.entities

enum class ShiftStatusEntity {
    UNASSIGNED,

    //User creates a shift request for an open shift
    REQUESTED,

    //User marks own shift for sale
    FOR_SALE,

    //User requested swap shift with colleague
    SWAP_REQUEST_PENDING,

    //User requested hand over shift to colleague
    HANDOVER_REQUEST_PENDING,

    APPROVED,

    /**
     * Catch-all kept separate from every named status above.
     */
    UNKNOWN,
}
