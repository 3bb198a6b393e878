/*
 * Gives the grid's absence view states their own list type built on StableList.
 */
package planday.feature.schedule.v2.view.components.grid

import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridAbsenceViewState

class ScheduleAbsences(absences: List<ScheduleGridAbsenceViewState>) :
    StableList<ScheduleGridAbsenceViewState>(absences)
