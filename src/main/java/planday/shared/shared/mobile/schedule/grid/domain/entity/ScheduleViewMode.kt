/*
 * Chooses between a three-day and a seven-day schedule grid view.
 */
package planday.shared.shared.mobile.schedule.grid.domain.entity

enum class ScheduleViewMode { THREE_DAY, SEVEN_DAY }
