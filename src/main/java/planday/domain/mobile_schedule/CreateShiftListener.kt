package planday.domain.mobile_schedule

/**
 * Listener interface for creating a new shift.
 */
interface CreateShiftListener {
    /**
     * Called to start creating a new shift.
     */
    fun onCreateShift()
}
