package planday.ui.components.shifttile

/**
 * Each state selects the tile background colour. OPEN_DRAFT and ASSIGNED_DRAFT also get a dashed
 * outline, and the pill is built from it.
 */
public enum class ShiftState {
    /**
     * Draft open shift
     */
    OPEN_DRAFT,

    /**
     * Published open shift
     */
    OPEN,

    /**
     * Request to assign open shift pending
     */
    OPEN_REQUESTED,

    /**
     * Draft assigned shift
     */
    ASSIGNED_DRAFT,

    /**
     * Published assigned
     */
    ASSIGNED,

    /**
     * Assigned shift published for sale
     */
    FOR_SALE,

    /**
     * Ongoing request for a shift that is for sale
     */
    FOR_SALE_REQUESTED,

    /**
     * Punched-in shift
     */
    PUNCHED_IN,

    /**
     * Punched-out shift
     */
    PUNCHED_OUT,

    /**
     * Approved shift
     */
    APPROVED,

    /**
     * Unknown shift state
     */
    UNKNOWN
}
