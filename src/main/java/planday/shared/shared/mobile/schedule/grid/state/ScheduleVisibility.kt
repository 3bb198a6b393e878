/*
 * Three flags for showing cost, absences and availability, with no defaults.
 */
package planday.shared.shared.mobile.schedule.grid.state

public data class ScheduleVisibility(
    val showCost: Boolean,
    val showAbsences: Boolean,
    val showAvailability: Boolean,
)
