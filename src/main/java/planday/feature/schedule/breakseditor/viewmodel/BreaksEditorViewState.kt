/*
 * Immutable snapshot of the breaks editor screen. It holds shift times and durations, the manual
 * and automatic break rows, and flags for loading, banners and error display.
 */
package planday.feature.schedule.breakseditor.viewmodel

import com.dorvofen.ui.utils.PDStringBuilder
import java.time.LocalTime

/**
 * Every property has a default, so the no-argument constructor gives an unedited state with null
 * times, empty break lists and every banner off. Data class copy() derives changed states.
 */
data class BreaksEditorViewState(
    val breaksHaveBeenEdited: Boolean = false,
    val startTime: LocalTime? = null,
    val endTime: LocalTime? = null,
    val totalBreakDuration: PDStringBuilder = PDStringBuilder(),
    val shiftDuration: PDStringBuilder = PDStringBuilder(),
    val shiftTime: String = "",
    val showBreakDurationLoading: Boolean = false,
    val manualBreaks: List<ManualBreakViewState> = listOf(),
    val automaticBreaks: List<AutomaticBreakViewState> = listOf(),
    val showMissingShiftTimesBanner: Boolean = false,
    val showBreaksOutsideShiftBanner: Boolean = false,
    val showMissingTimeBanner: Boolean = false,
    val showOverlappingBreaksBanner: Boolean = false,
    val showAutomaticBreakZeroDurationBanner: Boolean = false,
    val overlappingBreaksCount: Int = 0,
    val isShowingErrors: Boolean = false,
    val is24HourFormat: Boolean = false
)
