package planday.feature.schedule.v2.view.components.calendar

/**
 * Identifies which indicator dot is shown for a day.
 */
enum class ScheduleDayDotKind { ASSIGNED, OPEN_SHIFT }
