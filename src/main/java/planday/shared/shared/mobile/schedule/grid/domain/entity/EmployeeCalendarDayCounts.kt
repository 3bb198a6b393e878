package planday.shared.shared.mobile.schedule.grid.domain.entity

/** Per-day assigned shift-marker count and open-shift flag for the employee calendar. */
data class EmployeeCalendarDayCounts(
    val assignedShiftMarkerCount: Int,
    val hasOpenShift: Boolean,
) {
    /**
     * Left empty so companion extension functions can be declared on it.
     */
    companion object
}
