/*
 * Display text for one conflicting shift: its time and other details.
 */
package planday.feature.schedule.quickcreate.state

public data class ConflictingShiftViewState(
    val shiftTime: String,
    val shiftInfo: String,
)
