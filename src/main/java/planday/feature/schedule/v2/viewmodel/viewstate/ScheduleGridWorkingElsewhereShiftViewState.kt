/*
 * Holds just a nullable start and end time for a shift.
 */
package planday.feature.schedule.v2.viewmodel.viewstate

import java.time.LocalTime

data class ScheduleGridWorkingElsewhereShiftViewState(
    val timeStart: LocalTime?,
    val timeEnd: LocalTime?,
)
