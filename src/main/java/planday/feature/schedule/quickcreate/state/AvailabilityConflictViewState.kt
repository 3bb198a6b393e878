/*
 * Display data for one availability conflict: a time span and a plain note.
 */
package planday.feature.schedule.quickcreate.state

import com.dorvofen.ui.utils.PDString

data class AvailabilityConflictViewState(
    val timeSpan: PDString,
    val note: String,
)
