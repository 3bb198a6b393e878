/*
 * Bundles the whole grid state: its sections, the ids of collapsed sections, the timeline, access,
 * display options, the week's first day and the currency.
 */
package planday.feature.schedule.v2.viewmodel.viewstate

import java.time.DayOfWeek
import planday.feature.schedule.v2.view.components.grid.ScheduleCurrency

data class ScheduleGridViewState(
    val sections: List<ScheduleGridSectionViewState>,
    val collapsedSectionIds: Set<String>,
    val timeline: ScheduleGridTimeline,
    val permissions: ScheduleGridAccess,
    val display: ScheduleGridDisplay,
    val firstDayOfWeek: DayOfWeek,
    val currency: ScheduleCurrency,
)
