package planday.domain.mobile_schedule

/**
 * Repository for managing user preference for shift breaks expansion state.
 */
interface ShiftBreaksExpansionPreferenceRepository {
    /**
     * Sets whether shift breaks should be expanded.
     * 
     * @param isExpanded true to expand breaks, false to collapse
     */
    fun setShiftBreaksExpanded(isExpanded: Boolean)

    /**
     * Checks if shift breaks are expanded.
     * 
     * @return true if breaks should be expanded, false otherwise
     */
    fun isShiftBreaksExpanded(): Boolean
}
