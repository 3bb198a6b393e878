/*
 * Holds the grid's section view states as a StableList of ScheduleGridSectionViewState.
 */
package planday.feature.schedule.v2.view.components.grid

import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridSectionViewState

class ScheduleGridSections(
    list: List<ScheduleGridSectionViewState>,
) : StableList<ScheduleGridSectionViewState>(list)
