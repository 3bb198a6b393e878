/*
 * Bundles the breaks editor state with formatted break-time text and flags for errors, loading and
 * warnings, all immutable and replaced as a whole.
 */
package planday.feature.schedule.fullcreate.state

import com.dorvofen.ui.utils.PDStringBuilder
import planday.feature.schedule.breakseditor.viewmodel.BreaksEditorViewState

/**
 * breakDuration may be null while totalBreakTimeString may not; shouldNotifyWarning and
 * isCostFieldError default to false when omitted.
 */
data class BreaksSectionViewState(
    val breaksViewState: BreaksEditorViewState,
    val breakDuration: PDStringBuilder?,
    val totalBreakTimeString: PDStringBuilder,
    val showBreakCalculationError: Boolean,
    val showBreakCalculationLoading: Boolean,
    val showBreaksError: Boolean,
    val showBreaksOutsideShiftError: Boolean,
    val shouldNotifyWarning: Boolean = false,
    val isCostFieldError: Boolean = false,
)
