/*
 * Immutable value pairing a group id with its name.
 */
package planday.shared.shared.mobile.schedule.grid.domain.entity

data class ScheduleGridGroupRef(val id: Long, val name: String)
