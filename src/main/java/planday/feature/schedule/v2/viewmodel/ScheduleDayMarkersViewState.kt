/*
 * Markers for one picker day: assigned shift count and any open shift.
 */
package planday.feature.schedule.v2.viewmodel

internal data class ScheduleDayMarkersViewState(
    val assignedShiftCount: Int,
    val hasOpenShift: Boolean,
)
