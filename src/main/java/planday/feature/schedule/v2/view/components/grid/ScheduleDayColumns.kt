/*
 * Gives the grid's day column view states their own list type built on StableList.
 */
package planday.feature.schedule.v2.view.components.grid

import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridDayColumnViewState

class ScheduleDayColumns(columns: List<ScheduleGridDayColumnViewState>) :
    StableList<ScheduleGridDayColumnViewState>(columns)
