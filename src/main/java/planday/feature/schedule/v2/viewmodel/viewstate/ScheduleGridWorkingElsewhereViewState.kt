/*
 * Immutable grid entry grouping shifts under an id and an optional department name.
 */
package planday.feature.schedule.v2.viewmodel.viewstate

data class ScheduleGridWorkingElsewhereViewState(
    val id: String,
    val departmentName: String?,
    val shifts: List<ScheduleGridWorkingElsewhereShiftViewState>,
)
