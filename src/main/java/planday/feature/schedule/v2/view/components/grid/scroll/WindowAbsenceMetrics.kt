/*
 * Holds two counts for a window, both defaulting to zero.
 */
package planday.feature.schedule.v2.view.components.grid.scroll

internal data class WindowAbsenceMetrics(
val visibleAbsenceCount: Int = 0,
val maxShiftStackCount: Int = 0,
)
