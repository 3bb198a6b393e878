package planday.feature.schedule.quickcreate.data

/**
 * Holds a pending shift request together with the employee it was made for.
 */
data class PendingShiftRequest(
    val requestId: Long,
    val employeeId: Long,
)
