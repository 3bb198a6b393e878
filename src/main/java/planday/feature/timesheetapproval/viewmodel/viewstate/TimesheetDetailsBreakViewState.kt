/*
 * Display state for one break in timesheet details, tied to its shift block by shiftBlockId. It
 * carries preformatted times, duration and label, break errors, and flags for button loading,
 * editing and enabling.
 */
package planday.feature.timesheetapproval.viewmodel.viewstate

import androidx.annotation.DrawableRes
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder
import planday.features.timesheetapproval.R

/**
 * By default editing and toggling are off, the break is enabled, and the done button reads Done.
 */
data class TimesheetDetailsBreakViewState(
    val shiftBlockId: String,
    val breakId: String,
    val isPaidBreak: Boolean,
    val startTime: String,
    val endTime: String,
    val duration: PDStringBuilder,
    val labelText: PDStringBuilder,
    @DrawableRes val supportingVisualResource: Int,
    val errors: List<BreakErrorType>,
    val isDeleteButtonLoading: Boolean = false,
    val isDoneButtonLoading: Boolean = false,
    val doneButtonText: PDString = PDString(R.string.Done),
    val canEditBreak: Boolean = false,
    val canToggleEnabled: Boolean = false,
    val isEnabled: Boolean = true
)
