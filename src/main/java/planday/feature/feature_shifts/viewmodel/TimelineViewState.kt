/*
 * Holds a shift timeline's display data: start and end times with accessibility strings, total
 * break and shift durations, a breaks list and an expansion flag.
 */
package planday.feature.feature_shifts.viewmodel

import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder

data class TimelineViewState(
    val totalBreakDuration: PDStringBuilder,
    val totalShiftDuration: PDStringBuilder,
    val startTime: String,
    val startTimeAccessibilityString: PDString,
    val breaks: List<*>,
    val endTime: String,
    val endTimeAccessibilityString: PDString,
    val isFieldExpanded: Boolean
)
