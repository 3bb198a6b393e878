/*
 * Pairs the current break duration with the total break time, both as PDStringBuilder.
 */
package planday.feature.overview.view.widgets.punchclock.viewmodel

import com.dorvofen.ui.utils.PDStringBuilder

data class PunchClockCurrentBreakViewState(
    val duration: PDStringBuilder,
    val totalBreakTime: PDStringBuilder,
)
