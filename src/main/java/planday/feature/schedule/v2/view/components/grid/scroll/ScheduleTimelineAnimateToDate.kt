package planday.feature.schedule.v2.view.components.grid.scroll

/**
 * Declares no members.
 */
interface ScheduleTimelineAnimateToDate
