/*
 * Bundles what the grid needs into one value of read-only properties: row spans, sort mode,
 * timeline, permissions, visibility, preferences and scheduling behaviors.
 */
package planday.shared.shared.mobile.schedule.grid.state

import planday.shared.shared.mobile.schedule.grid.domain.entity.FirstDayOfWeek
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridPermissions
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridUserPreferences
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleSortMode
import planday.shared.shared.mobile.schedule.grid.domain.entity.SchedulingBehaviors
import planday.shared.shared.mobile.schedule.grid.domain.pivot.ScheduleRowSpan

data class ScheduleGridProjection(
    val sections: List<ScheduleRowSpan>,
    val sortMode: ScheduleSortMode,
    val firstDayOfWeek: FirstDayOfWeek?,
    val timeline: ScheduleGridTimeline,
    val permissions: ScheduleGridPermissions,
    val visibility: ScheduleVisibility,
    val preferences: ScheduleGridUserPreferences,
    val schedulingBehaviors: SchedulingBehaviors,
    val revision: Long,
)
