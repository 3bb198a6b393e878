/*
 * Groups three flags for whether the grid shows cost, absences and availability.
 */
package planday.feature.schedule.v2.viewmodel.viewstate

data class ScheduleGridDisplay(
    val showCost: Boolean,
    val showAbsences: Boolean,
    val showAvailability: Boolean,
)
