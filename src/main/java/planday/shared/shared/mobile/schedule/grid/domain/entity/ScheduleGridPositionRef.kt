/*
 * Immutable position reference with id, name and an optional color string.
 */
package planday.shared.shared.mobile.schedule.grid.domain.entity

data class ScheduleGridPositionRef(val id: Long, val name: String, val color: String?)
