package planday.domain.mobile_schedule

/**
 * Repository interface for mobile schedule data.
 */
interface MobileScheduleRepository {
    /**
     * Fetches shifts for a given period.
     */
    suspend fun fetchShiftsForPeriod(
        orgId: Long,
        startTime: Int,
        endTime: Int,
    ): Any?

    /**
     * Refreshes the schedule data.
     */
    suspend fun refreshSchedule(): Any?

    /**
     * Updates shift times for a specific shift and/or break.
     */
    suspend fun updateShiftTimes(
        day: String,
        shiftComponentId: Long?,
        startDateTime: Long,
        endDateTime: Long,
    ): Any?

    /**
     * Fetches shift details by ID.
     */
    suspend fun fetchShift(id: Long): Any?

    /**
     * Updates shift notes and private notes.
     */
    suspend fun updateShiftNotes(
        shiftComponentId: Long,
        notes: String,
        privateNotes: String,
    ): Any?

    /**
     * Deletes a shift by its ID.
     */
    suspend fun deleteShift(id: Long): Any?
}
