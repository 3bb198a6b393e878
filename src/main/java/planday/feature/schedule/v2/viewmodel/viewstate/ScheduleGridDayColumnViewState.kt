/*
 * Holds one grid day column; every field has a default, so the no-argument constructor gives an
 * empty, non-loading column with no cost.
 */
package planday.feature.schedule.v2.viewmodel.viewstate

data class ScheduleGridDayColumnViewState(
    val shifts: List<ScheduleGridShiftViewState> = emptyList(),
    val workingInOtherDepartments: List<ScheduleGridWorkingElsewhereViewState> = emptyList(),
    val cost: Double? = null,
    val isLoading: Boolean = false,
) {
    /**
     * Counts both lists, e.g. 2 shifts plus 1 elsewhere entry give 3.
     */
    val totalCount: Int
        get() = workingInOtherDepartments.size + shifts.size
}
