/*
 * Shift type with a required name; id and color may be null.
 */
package planday.shared.shared.mobile.schedule.grid.domain.entity

data class ScheduleGridShiftType(
    val id: Long?,
    val name: String,
    val color: String?,
)
