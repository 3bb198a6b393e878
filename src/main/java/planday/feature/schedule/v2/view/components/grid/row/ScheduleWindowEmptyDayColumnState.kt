package planday.feature.schedule.v2.view.components.grid.row

import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridDayColumnViewState

/**
 * The one shared state of a day column with nothing in it (no shifts, no other departments, no
 * cost, not loading), used for days outside the loaded columns.
 */
internal val scheduleWindowEmptyDayColumnState: ScheduleGridDayColumnViewState = ScheduleGridDayColumnViewState()
