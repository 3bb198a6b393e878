package planday.feature.schedule.v2.view.components.calendar

/**
 * Input for a single day's indicator-dot row.
 *
 * [myAssignedShiftCount] is the number of assigned shifts for the day.
 *
 * [hasOpenShift] is `true` when the day has at least one open shift.
 */
data class ScheduleDayDotInput(
    val myAssignedShiftCount: Int,
    val hasOpenShift: Boolean,
)
