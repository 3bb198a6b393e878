/*
 * Display state for one manual break, the element type of the editor state's manualBreaks list.
 */
package planday.feature.schedule.breakseditor.viewmodel

import com.dorvofen.ui.utils.PDStringBuilder
import java.time.LocalTime

/**
 * startTime and endTime have no defaults, so each construction must pass them, though null is
 * allowed. durationString may also be null.
 */
data class ManualBreakViewState(
    val breakId: String = "",
    val serverId: Long? = null,
    val durationInMinutes: Int = 0,
    val durationString: PDStringBuilder? = PDStringBuilder(),
    val isPaid: Boolean = false,
    val startTime: LocalTime?,
    val endTime: LocalTime?,
    val showStartTimeError: Boolean = false,
    val showEndTimeError: Boolean = false,
    val showNoStartTimeSelectedError: Boolean = false,
    val showNoEndTimeSelectedError: Boolean = false
)
