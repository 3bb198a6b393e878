/*
 * Display data for one absence conflict: its period and a built description.
 */
package planday.feature.schedule.quickcreate.state

import com.dorvofen.ui.utils.PDStringBuilder

public data class AbsenceConflictViewState(
    val period: String,
    val description: PDStringBuilder,
)
