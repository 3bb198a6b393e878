/*
 * Scheduling behavior flags, holding only whether skills are enabled.
 */
package planday.shared.shared.mobile.schedule.grid.domain.entity

data class SchedulingBehaviors(
    val skillsEnabled: Boolean,
)
