/*
 * Names the two expandable settings sections of the schedule grid.
 */
package planday.shared.shared.mobile.schedule.grid.domain.entity

enum class ScheduleSettingsSection {
    VIEW_SETTINGS,
    CUSTOMIZE_SCHEDULE,
}
