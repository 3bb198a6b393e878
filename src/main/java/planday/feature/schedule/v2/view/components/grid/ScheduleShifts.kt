/*
 * Wraps a list of grid shift view states in a StableList subtype.
 */
package planday.feature.schedule.v2.view.components.grid

import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridShiftViewState

class ScheduleShifts(list: List<ScheduleGridShiftViewState>) : StableList<ScheduleGridShiftViewState>(list)
